#!/usr/bin/env bash
# The Android resource step, run by Maven in generate-sources after the AARs are copied to target/aars.
# Unpacks each AAR's classes into target/classes (test AARs into target/test-classes), compiles the AARs'
# res and src/main/res with Debian's aapt2 against framework-res.apk (API 29), links them with
# src/main/assets into target/resources.ap_ under the numbers that the hand-written R.java gives, and
# compiles slim R classes for the libraries from their R.txt and the linked numbers.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/flat $T/classes $T/test-classes
rm -rf $T/libr
libs=()
for kind in main test; do
  out=$T/classes
  [ $kind = test ] && out=$T/test-classes
  for f in $T/aars/$kind/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    if [ ! -d "$d" ]; then
      unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
      done
      if [ $kind = main ] && [ -d "$d/res" ]; then
        # res folders for API levels above the framework's 29 use attrs that it lacks
        for r in "$d"/res/*-v*; do
          v=${r##*-v}
          if [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt 29 ]; then rm -rf "$r"; fi
        done
        aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
      fi
    fi
    if [ -f $T/flat/$n.zip ]; then libs+=(-R $T/flat/$n.zip); fi
  done
done

# R.java's numbers as aapt2's stable ids; style names take dots where R.java has underscores
awk '/static final class/ { type = $5 }
     /public static int/ { name = $4; value = $6; sub(";", "", value)
       if (type == "style") gsub("_", ".", name)
       printf "com.example.weaponexam:%s/%s = 0x%08x\n", type, name, value }' \
  src/main/java/com/example/weaponexam/R.java > $T/stable-ids.txt
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt --no-version-vectors \
  -A src/main/assets "${libs[@]}" -R $T/flat/app.zip

# each library's own R, holding only its R.txt symbols, with the linked numbers
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  mkdir -p $T/libr/${pkg//.//}
  sort -s -k2,2 "$d/R.txt" | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); linked[$2 " " $3] = v; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    ($2 " " $3) in linked {
      if ($2 != type) { if (type != "") print "}"; type = $2; print "public static final class " type " {" }
      print "public static " $1 " " $3 " = " linked[$2 " " $3] ";" }
    END { if (type != "") print "}"; print "}" }' $T/R.txt - > $T/libr/${pkg//.//}/R.java
done
javac -nowarn -d $T/classes $(find $T/libr -name R.java)
