#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): puts each unpacked AAR's classes
# on the class path (target/classes), compiles src/main/res with every AAR's res through Debian's
# aapt into R classes and target/yalla.ap_, and writes the file that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/generated-test-resources/com/android/tools
res_args=() ; pkgs=()
while IFS= read -r f; do
  d=$T/aar/$(echo "${f#$T/aar-files/}" | tr / _); d=${d%.aar}
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done < <(find $T/aar-files -name '*.aar' | sort)
while IFS= read -r aar; do
  [ -f "$aar/classes.jar" ] && (cd $T/classes && unzip -qo "../../$aar/classes.jar" -x 'META-INF/*' || true)
  for j in "$aar"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j" -x 'META-INF/*' || true); done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); pkgs+=("$pkg"); fi
done < <(find $T/aar -name AndroidManifest.xml -printf '%h\n' | sort)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/yalla.ap_
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/yalla.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dranonia.yalla
PROPS
