# Links the resources under R.java's ids, then tests under Robolectric.
set -e
mvn -q dependency:resolve
M=~/.m2/repository
mkdir -p target
awk '/class /{t=$5}/ int /{n=$5;if(t=="style")gsub("_",".",n);sub(";","",$7);print "com.wellavik.app:"t"/"n" = "$7}' src/main/java/com/wellavik/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -qo $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
