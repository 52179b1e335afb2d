#!/bin/bash
# Unpacks the AARs into target/classes; makes R and res.ap_ with Debian's aapt.
set -e
cd target
mkdir -p r x
for a in dependency/*.aar; do
  d=x/${a:11:-4}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/g;s/parent="Theme.AppCompat[^"]*/parent="android:Theme/;s/name="android:lStar"/format="float" name="lStar2"/' x/*/res/values*/*.xml
aapt package -f -m -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf -- '-S %s ' x/*/res) --auto-add-overlay --extra-packages ${p:1}:com.obraren.business -J r -F res.ap_
javac -nowarn -d classes $(find r -name R.java)
