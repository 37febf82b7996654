#!/bin/bash
# Build step (run by maven-antrun in generate-sources): explodes the AARs that maven-dependency-plugin
# copied, puts their classes on the class paths, compiles the resources with Debian's aapt v1 into R.java
# and a resource APK, and writes Robolectric's test_config.properties.
set -euo pipefail
B=$1; T=$2; X=$T/aar
rm -rf "$X"; mkdir -p "$X/main" "$X/test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for a in "$T/aars/$kind"/*.aar; do
    [ -f "$a" ] || continue
    d=$X/$kind/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x "META-INF/*"
    done
  done
done
# aapt v1 cannot read three newer forms; patch the exploded copies only.
find "$X/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
find "$X/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
S=(); P=()
for d in "$X/main"/*; do
  [ -d "$d/res" ] || continue
  S+=(-S "$d/res")
  [ -d "$d/res/values" ] && P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.valnedor.stand
P
