#!/bin/sh
# Called by the Maven build: puts every AAR's classes on the class path, makes the R classes and the
# resource package with Debian's aapt, and tells Robolectric where they are. $1 is the build folder.
set -e
T=$1; G=$T/generated-sources/r
mkdir -p $G $T/classes $T/test-classes/com/android/tools
S=; P=
for f in $T/aars/*.aar; do
  a=${f%.aar}; mkdir -p $a; (cd $a && jar xf $f)
  [ ! -f $a/classes.jar ] || (cd $T/classes && jar xf $a/classes.jar)
  [ ! -d $a/res ] || S="$S -S $a/res"
  [ ! -s $a/R.txt ] || P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)"
done
aapt package -f -m -J $G -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/mdonghua.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=dalrivia.mdonghua\n' \
  $T/mdonghua.ap_ $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
