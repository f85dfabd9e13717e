#!/usr/bin/env bash
# Builds R (target/generated-sources/r) and the resource APK target/app.ap_ with Debian's aapt, the asset
# database from src/main/sql, and puts the unpacked AARs' classes on the classpath (target/classes).
set -euo pipefail
pkg=$1
t=target
mkdir -p $t/classes $t/generated-sources/r $t/assets
res=(); extra=()
for a in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
for d in $t/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar")
done
cp src/main/assets/* $t/assets/ 2>/dev/null || true
rm -f $t/assets/Tamil_perumai.db
sqlite3 $t/assets/Tamil_perumai.db < src/main/sql/Tamil_perumai.sql
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $t/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F $t/app.ap_
