#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go to target/classes,
# their res/ to aapt, which makes R for app.dalsanix.remote and for every AAR's package, and the
# resource package that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
framework=$1
for file in target/aar-files/*.aar; do
  aar=target/aars/$(basename "$file" .aar)
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar"
    unzip -q -o "$file" -d "$aar"
    # aapt 1 knows ids only as <item type="id">.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
    # The framework-res that aapt links against predates android:lStar (API 31), which
    # androidx.core's ColorStateListItem names.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d target/classes; fi
    done
  fi
done
out=target/generated-sources/r
rm -rf "$out"
mkdir -p "$out" target/classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in target/aars/*/; do
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J "$out" -M src/main/AndroidManifest.xml \
  "${res[@]}" -I "$framework" -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > target/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=app.dalsanix.remote
PROPS
