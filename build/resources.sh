#!/usr/bin/env bash
# Build step run by Maven before compiling (pom.xml, exec-maven-plugin). Maven puts no AAR on a class path, so
# this unpacks each AAR in target/aars: its classes go to target/classes, its res/ is compiled with the app's
# res/ by Debian's aapt into target/resources.ap_ with R classes for the library packages. The ids of the
# app's own resources are pinned to the values in R.java, which stays the app's R class. Last it writes the
# test config through which Robolectric reads the compiled resources.
set -euo pipefail
base=$(cd "$1" && pwd); t=$base/target; work=$t/aar; gen=$t/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when the compiled resources are newer than every input.
if [ -f "$t/resources.ap_" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/build" \
    "$base/src/main/java/com/jalretec/huabai/R.java" "$base/pom.xml" -newer "$t/resources.ap_" | head -1)" ]; then exit 0; fi
rm -rf "$work" "$gen"; mkdir -p "$work/pub/values" "$work/lstar/res/values" "$gen" "$t/classes" "$t/test-classes/com/android/tools"

# SmartRefreshLayout is built against android.support: rewrite it to androidx first.
for aar in "$t"/aars/refresh-*.aar; do
  java -cp "$t/jetifier/*" "$base/build/Jetify.java" "$aar" "$work/$(basename "$aar")" 2>&1 | { grep -v "deprecat\|Recompile" || true; }
done

sources=(-S "$base/src/main/res" -S "$work/pub"); packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$work/$name
  [ -f "$work/$name.aar" ] && aar=$work/$name.aar
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
  done
  [ -d "$d/res" ] || continue
  # aapt1 reads the API 29 framework: drop folders for API 30 and newer, and rewrite aapt2-only syntax.
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$d/res" -name '*.xml' -print0 | xargs -0 perl -0 -e '
    my (%m, %x); for my $f (@ARGV) { open my $h, "<", $f; $x{$f} = <$h>;
      $m{$1} = $2 while $x{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
    for my $f (@ARGV) { $_ = $x{$f};
      s#<macro name="[^"]+">[^<]*</macro>##g; s#\@macro/([\w.]+)#$m{$1}#g;
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
      s#<dimen name="([^"]+)">(-?[\d.]+%)</dimen>#<item type="dimen" name="$1" format="fraction">$2</item>#g;
      s#"\@id/#"\@+id/#g if $f =~ m#/layout[^/]*/#;
      open my $h, ">", $f; print $h $_ }'
  sources+=(-S "$d/res")
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -s "$d/R.txt" ] && packages+=("$pkg")
done

# android:lStar (API 31) is named in androidx.core's values: declare it in a second framework package.
printf '<manifest package="android"/>\n' > "$work/lstar/AndroidManifest.xml"
printf '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n' \
  > "$work/lstar/res/values/attrs.xml"
aapt package -f -x -M "$work/lstar/AndroidManifest.xml" -S "$work/lstar/res" -I "$fw" -F "$work/lstar.apk" 2>&1 | { grep -v "^ResourceType W" || true; }

# Pin every resource that the app defines and R.java names; declare R.java's ids. Not attr: aapt1 needs attr
# as the first type (0x7f01), so the attr ids of R.java (0x7f03) cannot be kept.
perl -e '
  my ($r, $res) = @ARGV; my %def;
  for my $f (glob "$res/*/*") {
    my ($dir, $file) = $f =~ m#([^/]+)/([^/]+)$#; (my $type = $dir) =~ s/-.*//;
    if ($type ne "values") { (my $n = $file) =~ s/\..*//; $def{"$type $n"} = $n; next }
    open my $fh, "<", $f; local $/; my $x = <$fh>;
    while ($x =~ /<(string|color|style|attr|dimen|array|string-array|integer|bool)\s+name="([^"]+)"/g) {
      my $t = $1 eq "string-array" ? "array" : $1; (my $u = $2) =~ tr/./_/; $def{"$t $u"} = $2 }
  }
  print "<resources>\n"; my $type;
  open my $fh, "<", $r;
  while (<$fh>) {
    $type = $1 if /class (\w+) \{/;
    next unless /public static int (\w+) = (0x[0-9a-f]+);/;
    next if $type eq "attr";
    if ($type eq "id") { print "<item type=\"id\" name=\"$1\"/><public type=\"id\" name=\"$1\" id=\"$2\"/>\n"; next }
    print "<public type=\"$type\" name=\"$def{\"$type $1\"}\" id=\"$2\"/>\n" if $def{"$type $1"};
  }
  print "</resources>\n";' "$base/src/main/java/com/jalretec/huabai/R.java" "$base/src/main/res" > "$work/pub/values/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" -I "$work/lstar.apk" "${sources[@]}" -J "$gen" --extra-packages "$extra" \
  --output-text-symbols "$work" -F "$t/resources.ap_" 2>&1 | { grep -v "^ResourceType W" || true; }
rm "$gen/com/jalretec/huabai/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jalretec.huabai
PROPS
