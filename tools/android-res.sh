#!/usr/bin/env bash
# Android build step (Maven runs it in generate-sources, after tools/prepare-sources.sh):
#  1. explodes each AAR that Maven resolved (target/aars-*.txt) into target/aar/ and unpacks its classes.jar and
#     libs/*.jar into target/aar-classes/main (test-only AARs: .../test), copied afresh into target/classes and
#     target/test-classes, so that no class of an excluded source stays behind from an earlier build;
#  2. compiles every AAR's res and src/main/res with aapt2 and links them against Debian's framework-res.apk, the
#     AARs as overlays in dependency order and the app last, into target/app-res.apk (read by Robolectric);
#  3. writes the R classes: vn.cyveren.live and the own packages that import their own R, and one small R per AAR
#     package holding that AAR's symbols. The R classes that the sources hold keep their ids (--stable-ids).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=vn.cyveren.live
OWN_PKGS=ai.soldavik.fid:ai.soldavik.ekyc:com.bytedance.labcv.effect
mkdir -p $T/aar $T/res-compiled $T/aar-classes/main $T/aar-classes/test $T/generated-sources/r

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
split $T/aars-main.txt > $T/aars-main.lst
split $T/aars-all.txt > $T/aars-all.lst
# another set of AARs: unpack their classes afresh, so that no class of a replaced version stays
if ! cmp -s $T/aars-all.lst $T/aar-classes/aars.lst; then rm -rf $T/aar-classes; fi
mkdir -p $T/aar-classes/main $T/aar-classes/test
cp $T/aars-all.lst $T/aar-classes/aars.lst

name_of() { # ~/.m2/.../<group>/<artifact>/<version>/<artifact>-<version>.aar -> <last group part>_<artifact>-<version>
  local v a g
  v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")")
  g=$(basename "$(dirname "$(dirname "$(dirname "$1")")")")
  echo "${g}_${a}-${v}"
}

overlays=()
while read -r aar; do
  n=$(name_of "$aar"); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"; touch "$d/.done"
  fi
  if grep -qxF "$aar" $T/aars-main.lst; then out=$T/aar-classes/main; else out=$T/aar-classes/test; fi
  if [ ! -f "$out/.aar-$n" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$out/.aar-$n"
  fi
  if grep -qxF "$aar" $T/aars-main.lst && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    f=$T/res-compiled/$n.flata
    [ -f "$f" ] || aapt2 compile --dir "$d/res" -o "$f"
    overlays=("$f" "${overlays[@]}")   # Maven lists dependents first: walk backwards
  fi
done < $T/aars-all.lst

rm -rf $T/classes $T/test-classes
cp -a $T/aar-classes/main $T/classes
cp -a $T/aar-classes/test $T/test-classes

rm -f $T/res-compiled/app.flata
mkdir -p src/main/res
if [ -n "$(find src/main/res -type f | head -1)" ]; then
  aapt2 compile --dir src/main/res -o $T/res-compiled/app.flata
fi

# ids that the first commit's own R classes hold stay as they are
python3 tools/stable-ids.py $APP_PKG > $T/stable-ids.txt

args=()
for f in "${overlays[@]}"; do args+=(-R "$f"); done
[ -f $T/res-compiled/app.flata ] && args+=(-R $T/res-compiled/app.flata)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link -o $T/app-res.apk -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${args[@]}" "${assets[@]}" --java $T/generated-sources/r --extra-packages $OWN_PKGS \
  --min-sdk-version 21 --target-sdk-version 29 \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt --no-version-vectors
python3 tools/aar-r.py $T
echo "android-res: linked $((${#overlays[@]})) AAR res sets and the app into $T/app-res.apk"
