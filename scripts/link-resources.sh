#!/bin/sh
# Run by Maven (exec-maven-plugin): unpacks the AARs that it copied to target/aar, puts their
# classes.jar into target/classes, links the app's res/ with theirs through aapt (R classes of the
# libraries to target/generated-sources/r, resources to target/resources.ap_), and writes the
# test_config.properties that Robolectric reads.
set -e
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=""
packages=""
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename $aar .aar)
    unzip -qo $aar -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -x 'META-INF/*' -d $t/classes; fi
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
    if [ -s $d/R.txt ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
    -F $t/resources.ap_ --extra-packages ${packages#:}
# The committed src/main/java/com/draridex/roulette/R.java is the app's R.
rm $t/generated-sources/r/com/draridex/roulette/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.draridex.roulette
END
