#!/usr/bin/env bash
# Maven puts no AAR on a class path and has no Android resource compiler, so this script, run by
# the build before compiling, does both with what Maven copied to target/aar:
# - unpacks each AAR's classes.jar into target/classes (test-only AARs into target/test-classes);
# - compiles src/main/res with every AAR's res through Debian's aapt, which writes the R classes
#   of the app and of each library whose R src/main/java lacks to target/generated-sources/r, and
#   the resource package target/app.ap_ that Robolectric reads through
#   com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
unpacked=$target/aar/unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ -f "src/main/java/${package//.//}/R.java" ] || packages+=("$package")
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] && continue
  unzip -q -o -d "$unpacked/test" "$aar" classes.jar
  unzip -q -o "$unpacked/test/classes.jar" -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=eu.raltezo.dsk
PROPERTIES
