set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do
  unzip -qo $a -d $a.x
  unzip -qo $a.x/classes.jar -d classes
  p=$p:$(grep -o 'package="[^"]*' $a.x/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/g;s/parent="Theme.AppCompat[^"]*/parent="android:Theme/;s/"android:lStar"/"lStar2" format="float"/' dependency/*/res/values*/*.xml
aapt package -f -m -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf -- '-S %s ' dependency/*/res) --auto-add-overlay --extra-packages ${p:1}:com.obraren.business -J . -F res.ap_
javac -d classes $(find -name R.java)
cd ..
mvn -B test -DargLine=-Drobolectric.usePreinstrumentedJars=false "$@"
