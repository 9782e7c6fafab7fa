#!/usr/bin/env python3
"""Maven's generate-resources step, run from the project's root: unpacks the AARs that maven-dependency-plugin
copied to target/aars, links the app's resources and theirs with Debian's aapt into target/app.ap_ (which
Robolectric loads), and compiles an R class for each AAR's package. The app's own R.java is tracked and kept
in step with the link by src/main/res/values/public.xml."""
import glob, io, os, re, subprocess, zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, dest):
    for name in aar.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            zipfile.ZipFile(io.BytesIO(aar.read(name))).extractall(dest)


def qualifier_too_new(path):
    # framework-res.apk is API 29: folders for later versions name resources it lacks
    level = re.search(r'-v(\d+)(/|$)', path.split('/')[1])
    return level is not None and int(level.group(1)) > 29


def aapt_v1_res(files):
    """The AAR's res files, rewritten into forms that aapt v1 reads."""
    out = {}
    for path, text in files.items():
        if path.startswith('res/values'):
            text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item name=\1 type="dimen">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        out[path] = text
    return out


def main():
    os.makedirs(TARGET + '/res', exist_ok=True)
    for path in glob.glob(TARGET + '/aars/test/*.aar'):
        unpack_classes(zipfile.ZipFile(path), TARGET + '/test-classes')
    libraries, res_dirs, macros = [], [], {}
    for path in sorted(glob.glob(TARGET + '/aars/main/*.aar')):
        aar = zipfile.ZipFile(path)
        unpack_classes(aar, TARGET + '/classes')
        names = aar.namelist()
        if 'R.txt' in names:
            package = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            libraries.append((package, aar.read('R.txt').decode()))
        files = {n: aar.read(n).decode() for n in names
                 if n.startswith('res/') and n.endswith('.xml') and not qualifier_too_new(n)}
        binaries = {n: aar.read(n) for n in names
                    if n.startswith('res/') and not n.endswith('/') and not n.endswith('.xml') and not qualifier_too_new(n)}
        for n, text in files.items():
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        if files or binaries:
            res_dirs.append((os.path.basename(path)[:-4], aapt_v1_res(files), binaries))
    link_args = []
    for name, files, binaries in res_dirs:
        root = '%s/res/%s/' % (TARGET, name)
        for n, text in files.items():
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            binaries[n] = text.encode()
        for n, data in binaries.items():
            os.makedirs(os.path.dirname(root + n), exist_ok=True)
            with open(root + n, 'wb') as f:
                f.write(data)
        link_args += ['-S', root + 'res']
    os.makedirs(TARGET + '/aapt-r', exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                    '-I', FRAMEWORK, '-S', 'src/main/res'] + link_args +
                   ['-F', TARGET + '/app.ap_', '-J', TARGET + '/aapt-r', '--output-text-symbols', TARGET], check=True)
    write_library_r_classes(libraries)


def symbols(r_txt):
    """{(type, name): (java type, value)} from an R.txt."""
    table = {}
    for line in r_txt.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r_classes(libraries):
    linked = symbols(open(TARGET + '/R.txt').read())
    # dropped from the styleable for aapt v1, androidx.core still reads it on every colour state list
    linked[('styleable', 'ColorStateListItem_android_lStar')] = linked[('styleable', 'ColorStateListItem_lStar')]
    by_package = {}
    for package, r_txt in libraries:
        by_package.setdefault(package, {}).update(symbols(r_txt))
    sources = []
    for package, fields in by_package.items():
        classes = {}
        for (kind, name), (java_type, _) in sorted(fields.items()):
            value = linked.get((kind, name), (None, '{ }' if java_type == 'int[]' else '0'))[1]
            classes.setdefault(kind, []).append('public static final %s %s = %s;' % (java_type, name, value))
        source = '%s/r-src/%s/R.java' % (TARGET, package.replace('.', '/'))
        os.makedirs(os.path.dirname(source), exist_ok=True)
        with open(source, 'w') as f:
            f.write('package %s;\npublic final class R {\n' % package)
            for kind, lines in classes.items():
                f.write('public static final class %s {\n%s\n}\n' % (kind, '\n'.join(lines)))
            f.write('}\n')
        sources.append(source)
    subprocess.run(['javac', '-nowarn', '-d', TARGET + '/classes'] + sources, check=True)


main()
