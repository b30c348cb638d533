#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1), run by Maven before compiling.

- unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes go into
  target/classes, its res/ into a copy rewritten the way aapt v1 (API 29 framework) takes it;
- pins the numbers of src/main/java/com/garlera/R.java with a generated values/public.xml;
- runs aapt over the app's res and the libraries' res, making target/resources.apk and the
  R classes of the libraries' packages (target/generated-sources/r); the app keeps its own R;
- writes the merged manifest and Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R = os.path.join(BASE, 'src/main/java/com/garlera/R.java')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def rewrite_values(text, known):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr[^>]*name="android:\w+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

    def newer(m):
        return '' if m.group(1) not in known else m.group(0)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', newer, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', newer, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', newer, text)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')  # aapt v1 takes no id before its @+id
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_res(src, dst, known):
    for folder in os.listdir(src) if os.path.isdir(src) else []:
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            target = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, target)
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = rewrite_values(text, known) if folder.startswith('values') else rewrite_xml(text, known)
            with open(target, 'w', encoding='utf-8') as f:
                f.write(text)


def r_numbers(path):
    """{(type, field): number} of an R.java, the app's or aapt's."""
    with open(path, encoding='utf-8') as f:
        src = f.read()
    out = {}
    for block in re.finditer(r'static final class (\w+) \{(.*?)\n    \}', src, re.S):
        for name, number in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);', block.group(2)):
            out[(block.group(1), name)] = int(number, 0)
    return out


def public_xml(out_dir):
    """values/public.xml from R.java, so that aapt gives every resource the number the code has."""
    dotted = {}  # names with dots stand in R.java with underscores
    for path in glob.glob(os.path.join(BASE, 'src/main/res/values*/*.xml')):
        with open(path, encoding='utf-8') as f:
            dotted.update((n.replace('.', '_'), n) for n in re.findall(r'<\w+ name="([^"]+)"', f.read()))
    # aapt v1 wants attr as the first type: one library attr opens 0x7f01, where R.java has anim,
    # so anim is left unpinned
    lines = ['  <public type="attr" name="actionBarDivider" id="0x7f010000"/>']
    for (kind, name), number in r_numbers(APP_R).items():
        if kind == 'anim':
            continue
        if kind == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
        if kind == 'style':
            name = dotted.get(name, name.replace('_', '.'))
        elif kind == 'string':
            name = dotted.get(name, name)
        lines.append(f'  <public type="{kind}" name="{name}" id="0x{number:08x}"/>')
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n' + '\n'.join(lines) + '\n</resources>\n')


def merge_manifest(libraries):
    """The app's manifest with the <application> children of the libraries' manifests; the
    children that share a name (Firebase's ComponentDiscoveryService) are merged into one."""
    android = 'http://schemas.android.com/apk/res/android'
    ET.register_namespace('android', android)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    root = ET.parse(MANIFEST).getroot()
    application = root.find('application')
    named = {(e.tag, e.get('{%s}name' % android)): e for e in application}
    for package, manifest in libraries:
        library = ET.fromstring(manifest.replace('${applicationId}', 'com.garlera')).find('application')
        for element in library if library is not None else []:
            key = (element.tag, element.get('{%s}name' % android))
            if key in named:
                named[key].extend(element)
            else:
                named[key] = element
                application.append(element)
    path = os.path.join(T, 'AndroidManifest.xml')
    ET.ElementTree(root).write(path, encoding='utf-8', xml_declaration=True)
    return path


def main():
    known = framework_attrs()
    classes = os.path.join(T, 'classes')
    lib_res = os.path.join(T, 'lib-res')
    gen = os.path.join(T, 'generated-sources', 'r')
    for d in (lib_res, gen):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, libraries = [], [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libraries.append((package, manifest))
            jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for jar in jars:
                z.extract(jar, os.path.join(T, 'aar-x', name))
                with zipfile.ZipFile(os.path.join(T, 'aar-x', name, jar)) as cz:
                    cz.extractall(classes, [n for n in cz.namelist() if n.endswith('.class')])
            if any(n.startswith('res/') for n in z.namelist()):
                z.extractall(os.path.join(T, 'aar-x', name), [n for n in z.namelist() if n.startswith('res/')])
                dst = os.path.join(lib_res, name)
                copy_res(os.path.join(T, 'aar-x', name, 'res'), dst, known)
                if os.path.isdir(dst):
                    res_dirs.append(dst)
            if 'R.txt' in z.namelist() and z.read('R.txt').strip():
                packages.append(package)
    pinned = os.path.join(T, 'public-res')
    public_xml(pinned)
    manifest = merge_manifest(libraries)
    apk = os.path.join(T, 'resources.apk')
    for package in packages + ['com.garlera']:
        os.makedirs(os.path.join(gen, *package.split('.')), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src/main/res'), '-S', pinned]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    alias_new_android_attrs(gen)
    check_numbers(os.path.join(gen, 'com', 'garlera', 'R.java'))
    os.remove(os.path.join(gen, 'com', 'garlera', 'R.java'))
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                f'android_merged_assets={os.path.join(BASE, "src/main/assets")}\n'
                'android_custom_package=com.garlera\n')


def alias_new_android_attrs(gen):
    """androidx.core reads android:lStar (API 31), dropped for aapt: its index points at app:lStar."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            src = f.read()
        if 'ColorStateListItem_android_lStar' not in src:
            src = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                         r'\1 public static final int ColorStateListItem_android_lStar = \2;', src)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(src)


def check_numbers(generated):
    """Every number of the app's R.java but anim must be the one aapt gave."""
    built = r_numbers(generated)
    wrong = ['.'.join(k) for k, v in r_numbers(APP_R).items() if k[0] != 'anim' and built.get(k) != v]
    if wrong:
        sys.exit('R.java numbers not matched by the built resources: ' + ', '.join(wrong))


if __name__ == '__main__':
    main()
