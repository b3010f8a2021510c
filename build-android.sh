#!/usr/bin/env bash
# Android steps Maven has no plugin for: joins the sources, unpacks the AARs onto the class path,
# compiles the resources with Debian's aapt into R classes and the APK Robolectric reads.
# Usage: build-android.sh <build dir> [sources under src/main/java left out of the compile]
set -euo pipefail
cd "$(dirname "$0")"
T=$1; shift
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.aldarex.thedatai

rm -rf "$T/main-java" && cp -r src/main/java "$T/main-java"
for p in $*; do rm -rf "$T/main-java/$p"; done

mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/rtxt"
libres=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aar/$name"
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$T/classes"
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && libres+=(-S "$d/res")
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"

# Each library's R holds the symbols of its own R.txt, with the values aapt gave the app.
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP" ] || continue
  out="$T/generated-sources/r/${pkg//.//}"; mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; appv[$2 " " $3] = v; next }
    ($2 " " $3) in appv {
      if (!($2 in body)) order[++nc] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " appv[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= nc; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' "$T/rtxt/R.txt" "$d/R.txt" > "$out/R.java"
done

# BuildConfig, as Android's build writes it: DEBUG only when APP_DEBUG=true is set.
printf 'package %s;\npublic final class BuildConfig {\n  public static final boolean DEBUG = %s;\n}\n' \
  "$APP" "${APP_DEBUG:-false}" > "$T/generated-sources/r/${APP//.//}/BuildConfig.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
PROPS
