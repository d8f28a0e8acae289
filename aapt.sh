# Unpacks the AARs, their classes into target/classes, and makes R and the resource apk.
set -e
cd target
mkdir -p classes r
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk --extra-packages ${P#:}
rm r/com/brateno/snfxnet/Manifest.java
