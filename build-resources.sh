#!/usr/bin/env bash
# Builds what the app's resources need before compiling: the lesson database (from its SQL)
# split into the raw parts helloipad1..6, a placeholder clip for each flash card, R.java and
# the compiled resource package, and the test_config.properties that tells Robolectric where they are.
# Usage: bash build-resources.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
out=target/android
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/res/raw" target/generated-sources/r target/classes/com/android/tools
cp -r src/main/res/. "$out/res/"

sqlite3 "$out/New26Jan.sqlite" < src/main/sql/New26Jan.sql
split -n 6 -d -a 1 --numeric-suffixes=1 "$out/New26Jan.sqlite" "$out/res/raw/helloipad"

# One short silent clip per card, named as FlashDetails names the card's raw resource.
sqlite3 "$out/New26Jan.sqlite" "SELECT DISTINCT WLWord FROM hhWLDetails" | python3 -c '
import sys, wave
for word in sys.stdin.read().split("\n"):
    if word:
        name = word.replace(" ", "_").replace(".", "_").replace("WL", "wl")
        with wave.open(sys.argv[1] + "/" + name + ".wav", "wb") as w:
            w.setnchannels(1); w.setsampwidth(1); w.setframerate(8000)
            w.writeframes(bytes([128]) * 4000)
' "$out/res/raw"

aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S "$out/res" -A src/main/assets -I "$framework" -F "$out/resources.ap_"

cat > target/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.FendaVo.Spanish.Main
PROPS
