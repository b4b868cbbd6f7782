#!/usr/bin/env bash
# Java compile phase (after the dependency plugin wrote target/ecj-jars.txt, target/android-all.txt,
# target/tools/ecj.jar and build/android-res.sh unzipped the AARs into target/classes).
# ECJ compiles every .java file of src/main/java and stubs/java (+ the R.java files from aapt) into target/classes,
# but those that build/excluded-files.txt names (the hand-written R pieces that aapt's R replaces, files left out).
# Any compile error fails the build. Kotlin is compiled before, by kotlin-maven-plugin.
# Problems: target/ecj.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
O=${ECJ_OUT:-target}   # where classes and logs go (a helper's private check: ECJ_OUT=/tmp/x bash build/ecj.sh)
mkdir -p "$O/classes"
SRC=(src/main/java stubs/java "$T/generated-sources/r")

# android-all also holds packages the JDK has (java/lang, java/net, java/nio, javax/xml, org/w3c/dom, org/xml/sax).
# Next to the JDK's modules, ECJ then aborts ("The type java.lang.Object cannot be resolved. It is indirectly
# referenced from required type ...", when annotation processing is on), or reports that error for many
# android.* types (with -proc:none), and "package ... is accessible from more than one module" for the others.
# So it compiles against a copy without them (javac, for the tests, takes android-all as it is).
AA=$(cat "$T/android-all.txt")
AA_NOJDK=$T/android-all-nojdk.jar
if [ ! -s "$AA_NOJDK" ] || [ "$AA" -nt "$AA_NOJDK" ]; then
  cp "$AA" "$AA_NOJDK.tmp"
  zip -q -d "$AA_NOJDK.tmp" 'java/*' 'javax/xml/*' 'org/w3c/*' 'org/xml/*'
  mv "$AA_NOJDK.tmp" "$AA_NOJDK"
fi

find "${SRC[@]}" -name '*.java' 2>/dev/null | sort |
  grep -vxFf <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded-files.txt | grep .) > "$T/ecj-files.txt" || true
java -jar "$T/tools/ecj.jar" --release 17 -encoding UTF-8 -g -nowarn -proc:none \
  -d "$O/classes" -cp "$O/classes:$T/classes:$(cat "$T/ecj-jars.txt"):$AA_NOJDK" \
  @"$T/ecj-files.txt" > "$O/ecj.txt" 2>&1 || { head -60 "$O/ecj.txt"; tail -1 "$O/ecj.txt"; echo "compile FAILED"; exit 1; }
echo "ECJ: $(wc -l < "$T/ecj-files.txt") files compiled, no errors"
