#!/bin/bash
# Build step that Maven runs (exec, generate-sources) after dependency:copy has put the AARs and
# androidx jars in target/aar (Robolectric's test AARs in target/test-aar): puts their classes on the
# class path, links the resources with Debian's aapt into R.java and target/app.ap_, and points
# Robolectric at them (test_config.properties).
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/x" && mkdir -p "$t/x" "$t/shim/res/values" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for a in "$t"/aar/* "$t"/test-aar/*; do
  out=$t/classes; [[ $a == */test-aar/* ]] && out=$t/test-classes
  jars=$a
  if [[ $a == *.aar ]]; then
    d=$t/x/$(basename "$a" .aar); unzip -qo "$a" -d "$d"; jars=$(ls "$d"/classes.jar "$d"/libs/*.jar 2>/dev/null || true)
    if [ -n "$(ls "$d"/res 2>/dev/null)" ]; then
      # aapt v1 rejects <id name="x"/> in values: write it as an item.
      sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
  for j in $jars; do unzip -qo "$j" -d "$out"; done
done
find "$t/classes" "$t/test-classes" \( -name module-info.class -o -name '*.SF' -o -name '*.RSA' -o -name '*.DSA' \) -delete
# androidx.core uses android:lStar (API 31), which Debian's framework-res.apk lacks: a one-attribute
# apk of package android declares it with its public id.
echo '<manifest package="android"/>' > "$t/shim/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$t/shim/res/values/attrs.xml"
aapt package -f -x -M "$t/shim/AndroidManifest.xml" -S "$t/shim/res" -F "$t/shim.apk"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$t/shim.apk" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/app.ap_" > "$t/aapt.log" 2>&1 || { cat "$t/aapt.log"; exit 1; }
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=net.prirenia.roadsignsturkey\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
