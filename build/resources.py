#!/usr/bin/env python3
"""Unpacks the AAR dependencies and runs Debian's aapt to make R and resources.ap_.

Run by Maven (exec-maven-plugin, generate-sources) from the project folder. Each AAR's classes
go into target/classes (test AARs into target/test-classes); its resources are mended so that
aapt accepts them. aapt is skipped when none of its inputs changed.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
UNPACKED = os.path.join(TARGET, "aar-unpacked")


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        mend_resources(os.path.join(out, "res"))
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.endswith("module-info.class"):
                        z.extract(entry, classes)
    return out


def mend_resources(res):
    if not os.path.isdir(res):
        return
    ids = set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            ids.update(re.findall(r'<(?:id|item type="id") name="([^"]+)"', text))
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(ids) if "." not in i))


def lstar_apk():
    """A package named android holding only attr/lStar (API 31), which androidx.core 1.8 uses."""
    stub = os.path.join(TARGET, "lstar")
    apk = os.path.join(stub, "lstar.apk")
    if os.path.isfile(apk):
        return apk
    os.makedirs(os.path.join(stub, "res", "values"), exist_ok=True)
    with open(os.path.join(stub, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(stub, "res", "values", "attrs.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
                    "-S", os.path.join(stub, "res"), "-F", apk], check=True)
    return apk


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        for root, _, files in sorted(os.walk(top)) if os.path.isdir(top) else [("", [], [top])]:
            for name in sorted(files):
                p = os.path.join(root, name)
                h.update(p.encode())
                with open(p, "rb") as f:
                    h.update(f.read())
    return h.hexdigest()


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    libraries = [unpack(a, classes) for a in sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar")))]
    for aar in glob.glob(os.path.join(TARGET, "aars", "test", "*.aar")):
        unpack(aar, test_classes)
    res_dirs, packages = [], []
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")):
            res_dirs.append(os.path.join(lib, "res"))
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    manifest = os.path.join("src", "main", "AndroidManifest.xml")
    inputs = [manifest, os.path.join("src", "main", "res"), os.path.join("src", "main", "assets")]
    stamp = os.path.join(TARGET, "aapt", "inputs.sha1")
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    key = digest([p for p in inputs if os.path.exists(p)]) + " ".join(libraries)
    if os.path.isfile(stamp) and open(stamp).read() == key and os.path.isdir(r_dir):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-I", lstar_apk(), "-S", os.path.join("src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join("src", "main", "assets")):
        cmd += ["-A", os.path.join("src", "main", "assets")]
    cmd += ["--custom-package", "com.velvono.crickettvbpc", "--extra-packages", ":".join(sorted(set(packages))),
            "-J", r_dir, "-F", os.path.join(TARGET, "aapt", "resources.ap_"),
            "--output-text-symbols", os.path.join(TARGET, "aapt")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in result.stderr.splitlines() if "ResourceType W" not in l and "entry index" not in l]
    if result.returncode != 0:
        print("\n".join(errors))
        raise SystemExit(result.returncode)
    with open(stamp, "w") as f:
        f.write(key)


if __name__ == "__main__":
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    main()
