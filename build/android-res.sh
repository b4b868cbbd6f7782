#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin wrote target/aars-main.txt and target/aars-all.txt
# (':'-separated .aar paths in Maven's class path order, dependants before their dependencies).
#  1. unzips every AAR into target/aar/N-name/, puts its classes.jar (+ libs/*.jar) into
#     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. aapt: app res + every AAR's res -> target/app-res.apk, R.java for the app and each library package
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#  4. copies the Kotlin files of build/kotlin-files.txt to target/kotlin-src (compiled before ECJ)
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$PWD/src/main/AndroidManifest.xml
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)

rm -rf "$B/aar" "$B/generated-sources/r" "$B/aapt-ids"
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"

main_aars=" $(tr ':' ' ' < "$B/aars-main.txt") "
res_args=(-S "$PWD/src/main/res")
pkgs=()
n=0
for aar in $(tr ':' ' ' < "$B/aars-all.txt"); do
  n=$((n+1)); d="$B/aar/$(printf %03d $n)-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [[ "$main_aars" == *" $aar "* ]]; then dest="$B/classes"; else dest="$B/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  [ "$dest" = "$B/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    # aapt2-only syntax that Debian's aapt (v1) rejects:
    #  <id name="x"/>                                   -> <item type="id" name="x"/>
    #  <attr name="android:x" format="..."/> (styleable) -> drop format (else "already defined")
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id(\s+name="[^"]*")}{<item type="id"$1}g; s{</id>}{</item>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
  fi
  # a library whose R.txt is not empty has code that reads <its package>.R (even with no res/ of its own)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# SmartRefreshLayout's AARs name the support library: point them at AndroidX
python3 build/jetify.py "$B/classes/com/scwang"
# aapt (v1) fails on a forward @id/x reference (aapt2 doesn't): declare every referenced id up front
mkdir -p "$B/aapt-ids/values"
{ echo '<resources>'
  for s in "${res_args[@]}"; do [ "$s" = -S ] || grep -rhoP '@id/\w+(?![\w:])' "$s" || true; done |
    sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$B/aapt-ids/values/ids.xml"
res_args+=(-S "$B/aapt-ids")
# the maker's libraries (com.library.*) ship inside the app: their R comes from the app's resources
pkgs+=(com.library.glue com.library.glue2 com.library.amap com.library.player)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | awk '!seen[$0]++' | paste -sd:)

assets=()
[ -d src/main/assets ] && assets=(-A "$PWD/src/main/assets")
# two passes: the second moves every unpinned resource above the numbers the code uses as literals
rm -rf "$B/aapt-pins"
for pass in 1 2; do
  pins=(); [ $pass = 2 ] && pins=(-S "$B/aapt-pins")
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${pins[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$B/generated-sources/r" -F "$B/app-res.apk"
  [ $pass = 2 ] || python3 build/pin-rest.py "$B/generated-sources/r/${APP_PKG//.//}/R.java" src/main/res \
    "$B/aapt-pins/values/public_rest.xml" src/main/java
done

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$B/app-res.apk
android_custom_package=$APP_PKG
PROPS

rm -rf "$B/kotlin-src"; mkdir -p "$B/kotlin-src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build/kotlin-files.txt | while read -r kt; do
  mkdir -p "$B/kotlin-src/$(dirname "$kt")"; cp "src/main/java/$kt" "$B/kotlin-src/$kt"
done

# The player engine's native libraries, as empty stand-ins for this machine (stubs/native/ijk.c)
mkdir -p "$B/native"
for lib in ijkffmpeg ijkplayer ijksdl; do
  cc -shared -fPIC -o "$B/native/lib$lib.so" stubs/native/ijk.c
done
