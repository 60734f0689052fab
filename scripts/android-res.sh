#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies copied every
# AAR file into target/aar-files/{main,test}/ (unpack-dependencies cannot: no "aar" unarchiver).
#  0. unzips each .aar into target/aar/<name>/ (test-only ones into target/aar-test/<name>/);
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac, kotlinc and
#     surefire all see them (the output dir is always on the compile and test class path);
#  2. copies each AAR's res/ to target/aar-res/, patches it for aapt v1 (scripts/fixres.pl);
#  3. runs aapt (v1, Debian) against framework-res.apk (API 29): resource apk + R.java for the
#     app package and every library package (--extra-packages);
#  4. writes com/android/tools/test_config.properties for Robolectric onto the test class path.
set -euo pipefail
BASE="$1"
T="$BASE/target"
AAR="$T/aar"
FW=/usr/share/android-framework-res/framework-res.apk
# packages whose R the project ships itself (decompiled R files); aapt must not generate them
# androidx.recyclerview: the project ships that R itself (src/main/java/androidx/recyclerview/R.java)
EXCLUDE_R="androidx.recyclerview"
# packages whose R the project's code imports besides the manifest package
APP_R_PACKAGES="com.android.messaging github.com.st235.lib_expandablebottombar com.soltetix.customize com.soltetix.emoticon com.soltetix.architecture resources app.resources"

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
aapt dump resources "$FW" 2>/dev/null \
  | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' | sed 's/.* android://' \
  | sort -u > "$T/framework-resources.txt"
: > "$T/styleable-aliases.txt"

# unzip each copied .aar into target/aar/<file name>/ (main) and target/aar-test/ (test only)
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }
for kind in main test; do
  out="$AAR"; [ "$kind" = test ] && out="$T/aar-test"
  mkdir -p "$out"
  for f in "$T/aar-files/$kind"/*.aar; do
    [ -f "$f" ] || continue
    n="$(basename "$f" .aar)"
    if [ ! -d "$out/$n" ] || [ "$f" -nt "$out/$n" ]; then rm -rf "$out/$n"; unz "$f" "$out/$n"; fi
  done
done

RES_ARGS=()
PKGS=()
for d in "$AAR"/*/; do
  d="${d%/}"; n="$(basename "$d")"
  if [ -f "$d/classes.jar" ]; then
    unz "$d/classes.jar" "$T/classes"
  fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$T/aar-res/$n"; cp -r "$d/res" "$T/aar-res/$n"
    perl "$BASE/scripts/fixres.pl" "$T/framework-resources.txt" "$T/aar-res/$n" "$T/styleable-aliases.txt"
    RES_ARGS+=(-S "$T/aar-res/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    case " $EXCLUDE_R " in *" $pkg "*) ;; *) if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi ;; esac
  fi
done
# test-only AARs (e.g. androidx.test:monitor brought by Robolectric): classes onto the test class path
for j in "$T"/aar-test/*/classes.jar; do
  if [ -f "$j" ]; then unz "$j" "$T/test-classes"; fi
done
rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/module-info.class"
EXTRA=$(printf '%s\n' "${PKGS[@]}" $APP_R_PACKAGES | sort -u | paste -sd: -)

APP_RES=()
[ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/aapt" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"

find "$T/generated-sources/aapt" -name R.java -exec perl "$BASE/scripts/fixr.pl" "$T/styleable-aliases.txt" {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
PROPS
echo "android-res.sh: $(echo "${RES_ARGS[@]}" | wc -w | awk '{print $1/2}') AAR res folders, R for: ${EXTRA:-none}"
