#!/usr/bin/env bash
# Runs inside `mvn` (antrun, phase generate-sources).  Turns the AARs that
# maven-dependency-plugin copied to target/aars/{main,test} into something
# javac/kotlinc/Robolectric can use:
#   1. unzips each AAR into its own folder;
#   2. unzips its classes.jar (and libs/*.jar) into target/classes (main AARs)
#      or target/test-classes (test-only AARs), failing on a clash;
#   3. runs aapt once over the app's res and every main AAR's res, producing
#      R.java for the app package AND for every library package (same ids),
#      and the resource APK target/resources.ap_ that Robolectric loads;
#   4. writes com/android/tools/test_config.properties for Robolectric;
#   0. first, copies src/main/java and stubs/ into target/staged-src, leaving out
#      the files named in tools/staging.txt (those that don't compile yet).
# Needs: bash, unzip, aapt (Debian: apt-get install aapt unzip).
set -euo pipefail

basedir=$1          # ${project.basedir}
build=$2            # ${project.build.directory}
fw=$3               # folder holding AndroidManifest.xml + resources.arsc of the framework
manifest=$basedir/src/main/AndroidManifest.xml
appres=$basedir/src/main/res
gen=$build/generated-sources/aapt
aars=$build/aars

# 0. the sources that the build compiles
staged=$build/staged-src
rm -rf "$staged"; mkdir -p "$staged"
cp -r "$basedir"/src/main/java/. "$basedir"/stubs/. "$staged"/
{ grep -v '^\s*\(#\|$\)' "$basedir/tools/staging.txt" || true; } | while read -r f; do rm -f "$staged/$f"; done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

explode() {  # $1 = main|test, $2 = classes output folder
  local kind=$1 out=$2 aar dir
  mkdir -p "$out"
  for aar in "$aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # a class (or resource) that two AARs both ship would silently shadow: refuse
      local clash
      clash=$(unzip -Z1 "$jar" | grep -v '/$' | grep -vE '^META-INF/(MANIFEST\.MF|.*\.version|LICENSE.*|NOTICE.*)$' \
              | while read -r f; do [ -e "$out/$f" ] && echo "$f"; done | head -3 || true)
      if [ -n "$clash" ]; then
        echo "android-prep: $jar repeats files already in $out: $clash" >&2; exit 1
      fi
      unzip -q -o "$jar" -d "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
}

# Unzipping into the class folders is redone (after wiping them: compile
# follows in the same build) whenever the set of AARs changes.
sig=$(md5sum "$aars"/main/*.aar "$aars"/test/*.aar 2>/dev/null | md5sum)
if [ "$(cat "$aars/.exploded" 2>/dev/null)" != "$sig" ]; then
  rm -rf "$build/classes" "$build/test-classes"
  explode main "$build/classes"
  explode test "$build/test-classes"
  echo "$sig" > "$aars/.exploded"
fi

# aapt (v1, Android 10) knows no <id name="x"/>: rewrite as <item type="id" name="x"/>
sargs=(); pkgs=()
for dir in "$aars"/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] || continue
  { grep -rlZ '<id ' "$dir/res" || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  sargs+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$gen"; mkdir -p "$gen"
appargs=()
[ -d "$appres" ] && appargs=(-S "$appres")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${appargs[@]}" "${sargs[@]}" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$gen" -F "$build/resources.ap_"

# Robolectric's build-system API: where the manifest and the resource APK are
conf=$build/test-classes/com/android/tools
mkdir -p "$conf"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$build/resources.ap_
android_custom_package=$pkg
EOF
