#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# 1. each AAR's classes.jar (and libs/*.jar) is unpacked onto the class path: target/classes for the
#    app's AARs, target/test-classes for the AARs only the tests use;
# 2. Debian's aapt compiles src/main/res with the AARs' res/ into R (final ids) and resources.ap_;
# 3. Robolectric is told where the manifest and the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R classes the sources already hold: generating them again would give duplicate classes.
KEPT_R="androidx.cardview androidx.lifecycle.ktx androidx.lifecycle.runtime androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate androidx.savedstate.ktx com.google.accompanist.drawablepainter"
# Library namespaces of this source tree whose code reads its own R.
OWN_R="com.zalnotra com.jason.jlib"

mkdir -p $T/classes $T/test-classes $T/aar $T/aar-res $T/android $T/generated-sources/r

unpack() { # $1 = AAR file, $2 = class folder
  local dir=$T/aar/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$dir/.done"
  fi
}

res_args=(-S src/main/res)
packages=($OWN_R)
for aar in $T/aar-main/*.aar; do
  unpack "$aar" $T/classes
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res=$T/aar-res/$(basename "$dir")
    if [ ! -d "$res" ]; then
      cp -r "$dir/res" "$res"
      # aapt 1 can't read three things in newer AAR resources: rewrite them.
      for f in "$res"/values*/*.xml; do
        [ -f "$f" ] || continue
        perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                      s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
                      s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
                      s/<attr name="android:lStar"\s*\/>//g' "$f"
      done
    fi
    res_args+=(-S "$res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case " $KEPT_R ${packages[*]} " in *" $pkg "*) ;; *) packages+=("$pkg") ;; esac
  fi
done
for aar in $T/aar-all/*.aar; do
  [ -f "$T/aar-main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt_package() { # $@ = extra -S folders
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "$@" "${res_args[@]}" "${assets[@]}" -I $FRAMEWORK \
    -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F $T/android/resources.ap_
}
aapt_package
# The R classes the sources hold name fixed ids: pin each resource that exists here to its id
# (values/public.xml), then compile again.
mkdir -p $T/public-res/values
{
  echo '<resources>'
  for pkg in $KEPT_R; do
    perl -ne 'our $t; $t = $1 if /static final class (\w+)/; print "$t $1 $2\n" if $t ne "styleable" && $t ne "attr" && /int (\w+) = (\d+);/' \
      src/main/java/${pkg//.//}/R.java
  done | sort -u | while read -r type name id; do
    if perl -0ne "exit !/class $type \{[^}]*\bint $name=/" $T/generated-sources/r/com/lormeno/classoverstudents/R.java; then
      [ "$type" = style ] && name=${name//_/.}
      printf '<public type="%s" name="%s" id="0x%x"/>\n' "$type" "$name" "$id"
    fi
  done
  echo '</resources>'
} > $T/public-res/values/public.xml
aapt_package -S $T/public-res
# core's ColorStateListItem_android_lStar (API 31) was dropped above: give it lStar's index.
find $T/generated-sources/r -name R.java -exec perl -pi -e \
  's/^(\s*public static (final )?int) ColorStateListItem_lStar\s*=\s*(\d+);/$&\n$1 ColorStateListItem_android_lStar=$3;/' {} +

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.lormeno.classoverstudents
EOF
