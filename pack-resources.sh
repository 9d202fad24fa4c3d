# Packs the manifest and src/main/res with Debian's aapt into target/resources.ap_, each id pinned to
# its number in R.java, and takes androidx.test:monitor's classes out of its AAR for the tests.
# $1: the local Maven repository; $2: the android-all version that the pom compiles against.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
  / class / { type = $5 }
  / int / { name = $4; if (type == "style") gsub(/_/, ".", name); sub(/;/, "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/syrezo/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" \
  -F target/resources.ap_
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
