#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar (its classes into target/classes, since Maven puts no AAR
# on a class path) and runs aapt over the app's res and the AARs' res, making R and target/app.ap_.
# $1: the framework-res.apk that aapt links against.
set -e
cd target
mkdir -p classes generated-sources/r
res=(-S ../src/main/res)
packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d classes
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -I "$1" \
  --extra-packages "${packages#:}" -J generated-sources/r -F app.ap_
