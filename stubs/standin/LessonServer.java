/*
 * STAND-IN for the makers' price server (www.lessonprices.example) and audio server
 * (dev.audio-lessons.example), which can't be had here. It answers the app's price call with the
 * content of a data file (JSON with CompleteCourse, Lesson, Discount) and GET /AndroidS/<name>
 * with the bytes of that file in an audio folder; anything missing is not found (404).
 * Usage: java -cp target/classes standin.LessonServer <port> <prices.json> <audio folder>
 * The app's JVM points both host names at this machine with -Djdk.net.hosts.file=hosts.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Answers only a POST with the GetConvPrices query and GETs for files lying directly in the audio
 * folder; other methods, queries and nested or climbing paths get 404, and request bodies are read
 * and discarded.
 */
public final class LessonServer {
	private LessonServer() {
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
		System.out.println("Price and audio server stand-in listening on port " + args[0]);
	}

	/** Starts serving on the port; the caller stops it with stop(0). */
	public static HttpServer start(int port, Path prices, Path audio) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/dev/soap/android/WebServiceConv.php", exchange -> answer(exchange,
				"POST".equals(exchange.getRequestMethod())
						&& "method=GetConvPrices".equals(exchange.getRequestURI().getRawQuery()) ? prices : null,
				"application/json"));
		Path folder = audio.toAbsolutePath().normalize();
		server.createContext("/AndroidS/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/AndroidS/".length())).normalize();
			answer(exchange, "GET".equals(exchange.getRequestMethod()) && folder.equals(file.getParent()) ? file : null,
					"audio/mpeg");
		});
		server.start();
		return server;
	}

	/** Sends the file's bytes, or 404 when there is no such file. */
	private static void answer(HttpExchange exchange, Path file, String type) throws IOException {
		exchange.getRequestBody().readAllBytes();
		if (file == null || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
