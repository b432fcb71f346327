#!/bin/sh
# Packages the app's resources with aapt, under the ids that R.java gives them.
# $1: the local Maven repository, which holds the androidx.test monitor AAR.
set -e
R=$PWD/src/main/java/com/prinolia/app/R.java
mkdir -p target/res/values target/res/raw target/res/drawable
cd target
jar xf "$1/androidx/test/monitor/1.7.2/monitor-1.7.2.aar" classes.jar

# 1. One public id per field of R.java.
awk -v RS=';' '
  match($0, /class [a-z]+ \{/) { type = substr($0, RSTART + 6, RLENGTH - 8) }
  / int / {
    name = $(NF - 2)
    if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $NF
  }' "$R" | { echo '<resources>'; cat; echo '</resources>'; } > res/values/public.xml

# 2. The npm packages' files that R.java names.
for p in @expo/vector-icons@14.1.0 expo-router@5.1.11 @react-navigation/drawer@7.4.4 \
    @react-navigation/elements@2.4.6; do
  mkdir -p "node_modules/${p%@*}"
  tar xzf "$(npm pack -q "$p")" -C "node_modules/${p%@*}" --strip-components=1
done
find node_modules -name '*.ttf' -o -name '*.png' | while read -r f; do
  name=__$(printf %s "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  case $f in *.ttf) type=raw ;; *) type=drawable ;; esac
  if grep -q "int $name =" "$R"; then cp "$f" "res/$type/$name.${f##*.}"; fi
done

# 3. The resource package that Robolectric loads.
cd ..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
