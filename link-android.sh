#!/usr/bin/env bash
# Called by pom.xml before compiling: unpacks each AAR's classes, links the app's and the AARs'
# resources with aapt into R sources and resources.ap_, and points Robolectric at that file.
# Usage: link-android.sh TARGET_DIR FRAMEWORK_RES_APK
set -e
T=$1; X=$T/aar/x; R=$T/generated-sources/r
rm -rf "$X" "$R"; mkdir -p "$X" "$R" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=''
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  d=$X/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  case $a in */test/*) out=$T/test-classes;; *) out=$T/classes;; esac
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  case $a in */test/*) continue;; esac
  if [ -d "$d/res" ]; then
    # This aapt rejects <id name="x"/>; the <item type="id"> form means the same.
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g'
    res+=(-S "$d/res")
  fi
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$2" --extra-packages "${pkgs#:}" -J "$R" -F "$T/resources.ap_"
echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
