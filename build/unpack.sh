#!/usr/bin/env bash
# The build's first step: copies the AARs that pom.xml names, turns dagger-android(-support) to
# AndroidX, unpacks each AAR under target/libs/aars/NAME (res/, AndroidManifest.xml, R.txt) and
# joins their classes into target/libs/aar-classes.jar, which the second Maven call compiles against.
set -euo pipefail
cd "$(dirname "$0")/.."
libs=target/libs
rm -rf "$libs" && mkdir -p "$libs/aars" "$libs/classes"
mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$libs/aar-files"
mvn -q -B -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$libs/jetifier.cp"
mkdir -p "$libs/jetified"
args=()
for f in "$libs"/aar-files/dagger-android-*.aar; do
  args+=("$f" "$libs/jetified/$(basename "$f")")
done
java -cp "$(cat "$libs/jetifier.cp")" build/Jetify.java "${args[@]}"
mv "$libs"/jetified/*.aar "$libs/aar-files/"
for f in "$libs"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$libs/aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$libs/classes"
  done
  # aapt 1 knows no <id> tag: write it as <item type="id">.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[^>]*>[^<]*</id>#<item type="id" name="\1"/>#g' {} +
  fi
done
(cd "$libs/classes" && jar cf ../aar-classes.jar .)
rm -rf "$libs/classes" "$libs/jetified"
