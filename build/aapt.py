#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt 1) for the build and for Robolectric.

usage: aapt.py <project dir> <libs target dir> <app target dir>

1. Copies the res/ of each AAR (unpacked by build/unpack-aars.sh) into <app target>/aapt/, converting what aapt 1
   cannot read (see BUILD-NOTES.md): folders qualified above API 29, <id name>, <macro>, "@id/" in layouts,
   formats on android: attrs and repeated attrs in a styleable, percent dimens, and framework attrs that
   framework-res 29 lacks inside declare-styleables.
2. Runs aapt over src/main/res and those copies: R.java for every package without a checked-in R
   (<app target>/generated-sources/r) and the resource table <app target>/hibird.ap_.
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


def main():
    project, libs_target, target = (os.path.abspath(a) for a in sys.argv[1:4])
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
    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zalronix.hibird\n"
                % (apk, manifest))


if __name__ == "__main__":
    main()
