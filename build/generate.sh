#!/usr/bin/env bash
# generate-sources step of pom.xml: lays the compiled sources (src/main/java less the files named
# in build/excluded.txt) under target/sources, and has Debian's aapt make R for each R package and
# package the resources for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/sources
rm -rf "$out" target/classes && mkdir -p "$out"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > target/all-sources.txt
grep -v -e '^#' -e '^$' build/excluded.txt | sort -u > target/excluded-sources.txt || true
comm -23 target/all-sources.txt target/excluded-sources.txt | while read -r f; do
  mkdir -p "$out/$(dirname "$f")" && ln -f "src/main/java/$f" "$out/$f"
done

# R packages that the code imports, and each AAR's own package.
packages=(com.lanrato.app io.elvovel.groupstreaming.ui com.fenriro.sdk.veui com.fenriro.sdk.cameraui
  com.fenriro.sdk.core.ui com.fenriro.sdk.gallery com.fenriro.sdk.audiobrowser com.fenriro.sdk.ve
  com.fenriro.sdk.ve.flow com.fenriro.sdk.export com.fenriro.sdk.token.storage
  com.fenriro.android.sdk.ve.timeline)
res=(-S src/main/res)
for dir in target/libs/aars/*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.lanrato.app | sort -u | paste -sd:)
gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" target/classes
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F target/classes/resources.ap_

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/classes/resources.ap_
android_custom_package=com.lanrato.app
PROPS
