#!/usr/bin/env bash
# generate-sources step of pom.xml: lays the compiled sources (src/main/java and src/test/java less
# the files named in build/excluded.txt) under target/sources and target/test-sources, and has
# Debian's aapt make R for each R package and package the resources for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
# lay TREE OUT: hard-links the .java and .kt files of TREE, less those the list names, under OUT
lay() {
  rm -rf "$2" && mkdir -p "$2"
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
    comm -23 - target/excluded-sources.txt | while read -r f; do
      mkdir -p "$2/$(dirname "$f")" && ln -f "$1/$f" "$2/$f"
    done
}
rm -rf target/classes && mkdir -p target
grep -v -e '^#' -e '^$' build/excluded.txt | sort -u > target/excluded-sources.txt || true
lay src/main/java target/sources
lay src/test/java target/test-sources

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
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F target/classes/resources.ap_

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/classes/resources.ap_
android_custom_package=com.lanrato.app
PROPS
