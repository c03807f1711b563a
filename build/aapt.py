#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt 1) for the build and for Robolectric.

usage: aapt.py <project dir> <libs target dir> <app target dir> <android-all jar>

1. Copies the res/ of each AAR (unpacked by build/unpack-aars.sh) into <app target>/aapt/, converting what aapt 1
   cannot read (see BUILD-NOTES.md): folders qualified above API 29, <id name>, <macro>, "@id/" in layouts,
   formats on android: attrs and repeated attrs in a styleable, percent dimens, and framework attrs that
   framework-res 29 lacks inside declare-styleables.
2. Runs aapt over src/main/res and those copies: R.java for every package without a checked-in R
   (<app target>/generated-sources/r) and the resource table <app target>/hibird.ap_.
   The framework attrs that step 1 left out of declare-styleables are put back into the generated styleable arrays
   and index fields with their ids from the android-all jar that Robolectric runs (e.g. ColorStateListItem_android_lStar,
   which androidx reads).
3. Writes com/android/tools/test_config.properties for Robolectric into <app target>/test-classes.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["ezy.ui.background", "ezy.handy.utility"]


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r" android:attr/([A-Za-z0-9_]+):", out))


def too_new(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return m is not None and int(m.group(1)) > 29


DROPPED = {}  # styleable -> framework attrs that framework-res 29 lacks


def convert_values(text, macros, known_attrs):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for attr in re.finditer(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), re.S):
            body = attr.group(0)
            name = re.search(r'name="([^"]+)"', body).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                if name[8:] not in known_attrs:
                    DROPPED.setdefault(m.group(1).split('"')[1], set()).add(name[8:])
                    continue
                body = '<attr name="%s"/>' % name
            lines.append(body)
        return m.group(1) + "\n" + "\n".join(lines) + "\n" + m.group(3)

    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def convert_aar(src_res, dst_res, known_attrs):
    os.makedirs(dst_res, exist_ok=True)
    macros = {}
    for folder in os.listdir(src_res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src_res, folder)):
                text = open(os.path.join(src_res, folder, f), encoding="utf-8").read()
                macros.update(re.findall(r"<macro name=\"([^\"]+)\">(.*?)</macro>", text, re.S))
    for folder in os.listdir(src_res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst_res, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src_res, folder)):
            src, dst = os.path.join(src_res, folder, f), os.path.join(dst_res, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = convert_values(text, macros, known_attrs)
            else:
                text = replace_macros(text, macros)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            open(dst, "w", encoding="utf-8").write(text)


def android_attr_ids(jar):
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    return {name: int(value) for name, value in re.findall(r"int (\w+) = (-?\d+);", out)}


def restore_dropped(gen, jar):
    ids = android_attr_ids(jar)
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            for styleable, attrs in DROPPED.items():
                array = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % re.escape(styleable), text)
                if not array:
                    continue
                values = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", array.group(2))]
                fields = re.findall(r"public static int %s_(\w+) = (\d+);" % re.escape(styleable), text)
                entries = [(values[int(i)], name) for name, i in fields]
                entries += [(ids[a], "android_" + a) for a in attrs if a in ids]
                entries.sort()
                text = text[:array.start(2)] + "\n            " + ", ".join("0x%08x" % v for v, _ in entries) + \
                    "\n        " + text[array.end(2):]
                for index, (_, name) in enumerate(entries):
                    field = r"public static int %s_%s = \d+;" % (re.escape(styleable), name)
                    line = "public static int %s_%s = %d;" % (styleable, name, index)
                    if re.search(field, text):
                        text = re.sub(field, line, text)
                    else:
                        end = text.index("};", array.start()) + 2
                        text = text[:end] + "\n        " + line + text[end:]
            open(path, "w", encoding="utf-8").write(text)


def main():
    project, libs_target, target, android_all = (os.path.abspath(a) for a in sys.argv[1:5])
    work = os.path.join(target, "aapt")
    shutil.rmtree(work, ignore_errors=True)
    known_attrs = framework_attrs()
    res_dirs, packages = [os.path.join(project, "src/main/res")], list(OWN_PACKAGES)
    aar_root = os.path.join(libs_target, "aar-res")
    for name in sorted(os.listdir(aar_root)):
        package = open(os.path.join(aar_root, name, "package")).read().strip()
        if package and package not in packages:
            packages.append(package)
        res = os.path.join(aar_root, name, "res")
        if os.path.isdir(res):
            convert_aar(res, os.path.join(work, name), known_attrs)
            res_dirs.append(os.path.join(work, name))
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(project, "src/main/AndroidManifest.xml")
    apk = os.path.join(target, "hibird.ap_")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "--auto-add-overlay", "-I", FRAMEWORK, "-F", apk, "-J", gen,
           "--non-constant-id", "--custom-package", "com.jalvotec.camera.modules.camera",
           "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(project, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    restore_dropped(gen, android_all)
    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zalronix.hibird\n"
                % (apk, manifest))


if __name__ == "__main__":
    main()
