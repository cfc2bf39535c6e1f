#!/bin/bash
# Unpacks the AAR libraries that Maven copied to target/aar: their classes go into target/classes,
# and their resources are linked with the app's into R.java for every package and a resource APK.
set -e
cd "$(dirname "$0")/.."
out=target
res=() pkgs=()
for aar in $out/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" -d $out/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  # Kotlin libraries (core-ktx) need their .kotlin_module for top-level functions to be found
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $out/classes 2>/dev/null || [ $? -eq 11 ]; }
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id> tags nor a format on a framework attribute, as the libraries' values.xml has them
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt 1 wants an id declared before a layout names it with @id/
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for aar in $out/aar-test/*.aar; do
  unzip -p "$aar" classes.jar > $out/test.jar && { unzip -q -o $out/test.jar -d $out/test-classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; } && rm $out/test.jar
done
mkdir -p $out/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $out/generated-sources/r -F $out/resources.ap_
# Robolectric finds the manifest and the linked resources through this file on the test class path.
mkdir -p $out/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" \
  > $out/test-classes/com/android/tools/test_config.properties
