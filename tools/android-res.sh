#!/bin/sh
# Run by Maven in generate-sources with the AAR files of the class path, ':'-joined.
# Unpacks each AAR to target/aar/<name>/, puts its classes.jar and libs/*.jar into
# target/classes, and has Debian's aapt compile the app's and the AARs' resources into
# target/resources.ap_ and the R classes into target/generated-sources/r.
set -e
out=target
mkdir -p $out/aar $out/classes $out/generated-sources/r
res="-S src/main/res"
packages=""
for aar in $(echo "$1" | tr ':' ' '); do
    dir=$out/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $out/classes -x 'META-INF/*'
        done
        # aapt v1 rejects the shorthand <id name="x"/>.
        [ -d "$dir/res/values" ] && sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values/*.xml
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J $out/generated-sources/r -F $out/resources.ap_
