#!/usr/bin/env bash
# Construction build, compile phase (after the dependency plugin wrote target/ecj-jars.txt,
# target/android-all.txt, target/tools/ecj.jar and build/android-res.sh unzipped the AARs into target/classes).
# ECJ compiles every .java file of src/main/java and stubs/java (+ the R.java files from aapt) into target/classes,
# but those that build/excluded-files.txt names (the hand-written R pieces that aapt's R replaces, files left out),
# with -proceedOnError: class files are written for files with errors too (what does not compile throws
# "Unresolved compilation problem" when run). Kotlin is compiled before, by kotlin-maven-plugin.
# Fails when ECJ did not compile every file, or when a file listed in build/clean-files.txt has an error.
# Human-readable problems: target/ecj.txt; machine-readable: target/ecj.xml.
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
rm -f "$O/ecj.xml"
set +e
java -jar "$T/tools/ecj.jar" --release 17 -encoding UTF-8 -g -nowarn -proc:none \
  -proceedOnError -maxProblems 1000000 \
  -d "$O/classes" -cp "$O/classes:$T/classes:$(cat "$T/ecj-jars.txt"):$AA_NOJDK" \
  -log "$O/ecj.xml" @"$T/ecj-files.txt" > "$O/ecj.txt" 2>&1
rc=$?   # 0 = no error, 255 = errors (also for a bad option or an abort: checked below)
set -e
[ -s "$O/ecj.xml" ] || { tail -20 "$O/ecj.txt"; echo "ECJ failed (exit code $rc)"; exit 1; }

# ECJ's XML log (one element a line): <source path="ABS" ...> <problems errors="N" ...> <problem line="L" ...>
# <message value="..."/> ... <classfile path="..."/> </source> ... <stats>
expected=$(wc -l < "$T/ecj-files.txt")
awk -v base="$(pwd -P)/" -v expected="$expected" -v rc="$rc" -v list=build/clean-files.txt -v out="$O" '
  function attr(name) { return match($0, name "=\"[^\"]*\"") ? substr($0, RSTART + length(name) + 2, RLENGTH - length(name) - 3) : "" }
  BEGIN { while ((getline line < list) > 0) {
            sub(/\r$/, "", line); sub(/#.*/, "", line); gsub(/^[ \t]+|[ \t]+$/, "", line)
            if (line != "") { listed++; want[line] = 1 } } }
  /<source /    { f = attr("path"); if (index(f, base) == 1) f = substr(f, length(base) + 1)
                  files++; err[f] = 0; cls[f] = 0 }
  /<problems /  { n = attr("errors") + 0; err[f] = n; if (n) { errfiles++; errors += n } }
  /<problem /   { ln = attr("line") }
  /<message /   { if ((f in want) && shown++ < 40) { m = attr("value")
                    gsub(/&quot;/, "\"", m); gsub(/&lt;/, "<", m); gsub(/&gt;/, ">", m); gsub(/&amp;/, "\\&", m)
                    print f ":" ln ": error: " m } }
  /<classfile / { cls[f]++ }
  END {
    printf "ECJ: %d files compiled, %d files with errors, %d errors (all problems: " out "/ecj.txt)\n", files, errfiles, errors
    if (files != expected) { printf "ECJ did not compile all %d files (exit code %d): see " out "/ecj.txt\n", expected, rc; exit 1 }
    for (g in err) if (g ~ /^src\// && err[g] == 0 && cls[g] > 0) { now++; print g | "sort > " out "/clean-now.txt" }
    close("sort > " out "/clean-now.txt")
    for (g in want) {
      if (!(g in err)) { print "clean-files.txt: not a compiled source: " g; bad++ }
      else if (err[g] > 0 || cls[g] == 0) { printf "clean-files.txt: %d errors in %s\n", err[g], g; bad++ }
    }
    printf "clean files: %d listed, %d of them with errors; %d src files clean now (" out "/clean-now.txt)\n", listed, bad + 0, now
    exit (bad > 0)
  }' "$O/ecj.xml" || { echo "construction build FAILED"; exit 1; }
