#!/usr/bin/env bash
# Android resource + AAR step for a Maven build without AGP/SDK. Run from the project dir by maven-antrun-plugin.
# In:  target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar, runtime scope)
#      target/aar-files-test/*.aar (same, test scope; the script keeps only test-only ones)
# Out: target/classes (AAR classes.jar + libs/*.jar extracted), target/test-classes (same for test-only AARs),
#      target/generated-sources/r (R.java for the app and every library package), target/resources.ap_,
#      target/test-classes/com/android/tools/test_config.properties (Robolectric binary-resources config)
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

extract_jars() { # $1 = aar dir root, $2 = destination classes dir
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    stamp="$2/.aar-stamps/$(echo "$j" | tr '/' '_')"
    if [ ! -f "$stamp" ] || [ "$j" -nt "$stamp" ]; then
      unzip -qo "$j" -d "$2" 
      mkdir -p "$2/.aar-stamps"; touch "$stamp"
    fi
  done
}
unpack_aars() { # $1 = dir of .aar files (copy-dependencies), $2 = unpack root
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    fi
  done
}
for f in $T/aar-files/*.aar; do rm -f "$T/aar-files-test/$(basename "$f")"; done  # keep only test-only AARs there
unpack_aars $T/aar-files $T/aars
unpack_aars $T/aar-files-test $T/aars-test
extract_jars $T/aars $T/classes
rm -f $T/classes/module-info.class
extract_jars $T/aars-test $T/test-classes

# --- BuildConfig: where the app calls (Maven properties backend.url, network.iso.url, version.check.url)
mkdir -p $T/generated-sources/buildconfig/ai/song/cover/duet
cat > $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java.new <<JAVA
package ai.song.cover.duet;

public final class BuildConfig {
    public static final String BASE_URL = "${BASE_URL:-http://localhost:18080/}";
    public static final String NETWORK_ISO_URL = "${NETWORK_ISO_URL:-http://localhost:18080/iso/json}";
    public static final String VERSION_CHECK_URL = "${VERSION_CHECK_URL:-http://localhost:18080/version/}";
}
JAVA
cmp -s $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java.new $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java \
  && rm $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java.new \
  || mv $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java.new $T/generated-sources/buildconfig/ai/song/cover/duet/BuildConfig.java

# --- skip the resource step when nothing it reads changed since the last run
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar-files tools pom.xml -newer $T/resources.ap_ -print -quit 2>/dev/null)" ] \
   && [ -z "$(find src/main/java -name R.java -newer $T/resources.ap_ -print -quit)" ]; then
  echo "android resources up to date"; exit 0
fi
# --- resources: copy each AAR's res/ into target/aapt/lib-res/<lib>, filtering what aapt 10 (API 29 framework) rejects
rm -rf $T/aapt $T/generated-sources/r && mkdir -p $T/aapt/lib-res $T/generated-sources/r
# app res: aapt 1 has no 'navigation' resource type -> graphs go to res/xml, @navigation/ refs become @xml/
cp -r src/main/res $T/aapt/app-res
if [ -d $T/aapt/app-res/navigation ]; then
  mkdir -p $T/aapt/app-res/xml && mv $T/aapt/app-res/navigation/* $T/aapt/app-res/xml/ && rmdir $T/aapt/app-res/navigation
  grep -rl '@navigation/' $T/aapt/app-res | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
RES_ARGS=() ; PKGS=()
for d in $T/aars/*/; do
  lib=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  else pkg=""; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aapt/lib-res/$lib"
    RES_ARGS+=(-S "$T/aapt/lib-res/$lib")
  fi
  # a library gets its own R class if it ships R.txt with entries (or has resources)
  if [ -n "$pkg" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then PKGS+=("$pkg"); fi
done
# filters (see report): remove values-v3x+ qualifier dirs, attributes/items unknown to the API-29 framework
python3 tools/filter-res.py $T/aapt/lib-res
python3 tools/filter-res.py $T/aapt/app-res

# no generated R for the app package (aapt writes it anyway) nor for packages that have a hand-written R.java
HANDWRITTEN=$(cd src/main/java && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g')
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v -x -F -e ai.song.cover.duet $(printf -- '-e %s ' $HANDWRITTEN) | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S $T/aapt/app-res "${RES_ARGS[@]}" \
  -J $T/generated-sources/r --extra-packages "$EXTRA" \
  -F $T/resources.ap_ > $T/aapt/aapt.log 2>&1 || { cat $T/aapt/aapt.log >&2; echo "aapt failed" >&2; exit 1; }
# framework attrs newer than API 29 that filter-res.py took out of styleables go back into R.styleable
python3 tools/r-late-attrs.py $T/aapt/late-attrs.txt $T/generated-sources/r
# library R classes: keep only the symbols each AAR's R.txt lists
python3 tools/r-trim.py $T/aars $T/generated-sources/r
# R.navigation.* alias (same ids as R.xml.*) for code written against AGP's R
python3 tools/r-navigation-alias.py $T/generated-sources/r/ai/song/cover/duet/R.java src/main/res/navigation

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ai.song.cover.duet
PROPS
