#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes
# (androidx.test monitor, a test-only AAR, to target/test-aar-classes), their res/ join the aapt run that makes R.
set -euo pipefail
T=${1:-target}
rm -rf "$T/aar" "$T/test-aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" "$T/robolectric-config/com/android/tools"
res=()
pkgs=""
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  out="$T/classes"
  [[ $n == androidx.test-* ]] && out="$T/test-aar-classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # each library reads its resources through an R class in its own package
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  --extra-packages com.meituan.android.bus.external.web:com.meituan.android.bus.face:com.meituan.android.bus.scanqr:android.support.coreui:android.support.design$pkgs
# Robolectric reads the merged manifest, resources and assets from here
root=$(pwd)
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(readlink -f "$T")/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.meituan.android.bus.yinchuan
PROPS
