/*
 * Downloads a list of audio files over HTTP into a folder on external storage. The work runs on a
 * background thread while a horizontal ProgressDialog shows progress. DownloadAudio uses a marker
 * file in the storage root as a lock. If the marker opens, another download is running and only a
 * toast is shown. Otherwise it creates the marker, shows the dialog and starts run on a new
 * thread. run fetches each file not already present and stops at the first failure, then deletes
 * the marker so a later call can start.
 */
package com.TorveRia;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownLoadAudio implements Runnable {

	private volatile Thread thread = null;

	/**
	 * Static, so all instances share one dialog reference; run updates and dismisses it from the
	 * worker thread.
	 */
	private static ProgressDialog progressDialog = null;

	private ArrayList<String> MusicFile = new ArrayList<String>();

	Context ctx;

	private Toast InternetToast = null;
	private Toast toast;

	/**
	 * Resolved once, when the object is constructed.
	 */
	String root = Environment.getExternalStorageDirectory().getAbsolutePath();

	public void DownloadAudio(String Name, Context ctx,
			ArrayList<String> musicFiles) {

		this.ctx = ctx;

		try {

			File audioFolder = new File(root + "/Hello_Audio_Spanish/");
			// mkdir creates only the last path level and simply returns false if the folder
			// already exists. The listing that follows only logs the file count.
			audioFolder.mkdir(); // create directory
			if (audioFolder.isDirectory()) {
				String fileNames[] = audioFolder.list();
				Log.d("No of files ::::::::::: ", "" + fileNames.length);
			}

		} catch (Exception e) {
			Log.d("Error ::::::::::: ", "" + e.getMessage());
		}

		try {

			// MusicFile now refers to the caller's list itself, and run later iterates that list
			// on another thread.
			MusicFile = musicFiles;
			InternetToast = Toast.makeText(ctx,
					" Internet Connect Interrupted .", Toast.LENGTH_SHORT);
			// the marker file exists only while another download is running
			FileInputStream marker = new FileInputStream(root
					+ "/Please_do_not_remove.txt");
			marker.close();
			toast = Toast.makeText(ctx,
					"Another download is running Please wait..!",
					Toast.LENGTH_SHORT);
			toast.show();

		}

		catch (Exception noMarker) {

			thread = new Thread(this);
			progressDialog = new ProgressDialog(ctx);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("Please wait while downloading '" + Name
					+ "'  Audio Files ...");
			progressDialog.setCancelable(true);

			try {
				// The marker is created before the thread starts, so a concurrent call already
				// sees it. If creation fails, for example with no writable storage, the dialog is
				// never shown and no thread starts.
				new File(root + "/Please_do_not_remove.txt").createNewFile();
				progressDialog.show();
				thread.start();
			} catch (Exception e) {
				Log.d("Error ::::::::::: ", "" + noMarker.getMessage());
				Toast.makeText(ctx, "No Sd Card Found Please Insert to Download !",Toast.LENGTH_SHORT).show();
			}

		}

	}

	@Override
	public void run() {

		for (int i = 0; i < MusicFile.size(); i++) {

			String fileName;
			URLConnection urlconn;

			InputStream inputstream;
			DataOutputStream dataoutputstream = null;
			FileOutputStream fileoutputstream;

			try {

				fileName = MusicFile.get(i);
				urlconn = new URL(
						"http://dev.audio-lessons.example/AndroidS/"+fileName)
						.openConnection();
				// Progress is the share of files handled before this one. With 4 files, i=2 gives
				// 50, and the last file shows 75, so the bar never reaches 100 inside the loop.
				progressDialog.setProgress((i * 100) / MusicFile.size());

				try {

					// skip files that are already downloaded
					FileInputStream existing = new FileInputStream(root + "/Hello_Audio_Spanish/" + fileName);
					existing.close();

				}

				catch (Exception notDownloaded) {

					try {

						urlconn.connect();
					} catch (Exception e) {

						// A failed connect ends the whole loop without the toast; the marker is
						// still deleted after the loop.
						progressDialog.dismiss();
						break;

					}
					inputstream = urlconn.getInputStream();

					int c = 0;

					while (c < 5 && inputstream == null) {

						inputstream = urlconn.getInputStream();
						i++;

					}

					if (inputstream == null) {

						continue;

					}

					try {

						fileoutputstream = new FileOutputStream(
								root + "/Hello_Audio_Spanish/" + fileName);

						dataoutputstream = new DataOutputStream(fileoutputstream);

						byte[] buffer = new byte[512];
						int bufferLength = 0;

						// The loop copies 512-byte chunks until read returns -1 at end of stream.
						while ((bufferLength = inputstream.read(buffer)) > 0) {

							dataoutputstream.write(buffer, 0, bufferLength);

						}
						dataoutputstream.close();

						try {

							inputstream.close();

						}

						catch (IOException e) {

						}

					} catch (Exception e) {
						// A partly written file would later be skipped as downloaded: it is
						// removed, and the error stops the download like a lost connection.
						if (dataoutputstream != null)
							dataoutputstream.close();
						inputstream.close();
						new File(root + "/Hello_Audio_Spanish/" + fileName).delete();
						throw e;
					}

				}
			}

			catch (Exception downloadFailed) {

				// Any failure, including a write error rethrown from the inner block, dismisses
				// the dialog, shows the interruption toast and skips the remaining files.
				progressDialog.dismiss();
				InternetToast.show();
				break;

			}

		}

		// The marker is deleted whether the loop finished or broke off, which lets the next
		// DownloadAudio call start.
		File markerFile = new File(root + "/Please_do_not_remove.txt");
		markerFile.delete();

		progressDialog.dismiss();
		System.gc();

	}

	public void stop() {
		thread = null;
	}

}
