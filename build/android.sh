#!/usr/bin/env bash
# Opens each AAR that Maven copied to target/aars: its classes.jar goes into the output folder,
# which javac and the tests have on their class paths, and its res/ goes to aapt.
# Then runs Debian's aapt over the app's resources and those of the AARs: writes R.java for the
# manifest package, the other packages the sources read R from, and every AAR's own package
# (plus com.gallerio.oauth2_login.R2 for ButterKnife), the resource APK, and the
# test_config.properties that Robolectric reads.
# Usage: android.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes"
unpack() {  # <folder of .aar files> <class output folder>
  for file in "$1"/*.aar; do
    dir=${file%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" "$2"
      unzip -q -o "$file" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-aar-classes"
res_args=(-S "$base/src/main/res")
packages=com.gallerio.oauth2_login:cn.obdavio.sdk.wiiauth:com.gallerio.gdcicnet
for aar in "$target"/aars/*/; do
  # The old support library is there for ARouter's classes only: its resources clash with AndroidX.
  case $aar in */support-compat-*) continue;; esac
  if [ -d "$aar/res" ] && grep -rq 'android:lStar' "$aar/res"; then
    # androidx.core from 1.9 names android:lStar (API 31), which API 29's framework-res lacks:
    # aapt gets a copy without it, and R's index for it is the library's own lStar (see below).
    rm -rf "$aar/res-api29" && cp -r "$aar/res" "$aar/res-api29"
    grep -rl 'android:lStar' "$aar/res-api29" | xargs sed -i '/<attr name="android:lStar"\/>/d'
    res_args+=(-S "$aar/res-api29")
  elif [ -d "$aar/res" ]; then res_args+=(-S "$aar/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=":$pkg"
done
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$packages" -F "$target/res.apk"
grep -rl 'ColorStateListItem_lStar' "$gen" | xargs sed -i -E \
  's/^( *public static (final )?int ColorStateListItem_)lStar( ?= ?[0-9]+;)/&\n\1android_lStar\3/'
sed 's/public final class R {/public final class R2 {/' \
  "$gen/com/gallerio/oauth2_login/R.java" > "$gen/com/gallerio/oauth2_login/R2.java"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/res.apk
android_custom_package=com.gallerio.industry_service
PROPS
