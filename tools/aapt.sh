#!/bin/bash
# Runs at generate-sources, after maven-dependency-plugin copied every AAR to target/aar/.
set -euo pipefail
APP_PKG=com.cyvitia.ktjrewards
T=target A=target/aar R=target/generated-sources/r
mkdir -p $T/classes $R $T/test-classes/com/android/tools
S="" PKGS=""
for f in $A/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d $T/classes                    # AAR classes onto compile + test class path
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  [ -n "$(ls -A $d/res 2>/dev/null)" ] && S="$S -S $d/res"
done
# aapt v1 cannot parse aapt2's <id name=".."/> shorthand, and API-29 framework-res has no android:lStar (API 31):
# keep the R field name ColorStateListItem_android_lStar (used by androidx.core) via a same-named local attr.
sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
       -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' $A/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" -J $R -F $T/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$APP_PKG
PROPS
