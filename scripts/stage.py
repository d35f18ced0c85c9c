#!/usr/bin/env python3
"""Keeps the staged compile's exclude list in pom.xml (between EXCLUDES-BEGIN and EXCLUDES-END).

Usage: scripts/stage.py [PREFIX ...]
Takes the first commit's files under each PREFIX (paths under src/main/java, e.g. cn/telvobex/feep/core)
off the list, then compiles (mvn -o compile) and puts back every file of src/main/java that still fails,
until the build passes. A failing file under stubs/ stops it with the errors. It prints what went in and out.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java') + '/'
POM = os.path.join(ROOT, 'pom.xml')
MARK = re.compile(r'(<!-- EXCLUDES-BEGIN -->\n).*?([ \t]*<!-- EXCLUDES-END -->)', re.S)
FILE = re.compile(r'staged-src/([^:\s\[]+\.(?:java|kt))')


def sources():
    found = set()
    for d, _, files in os.walk(SRC):
        found.update(os.path.relpath(os.path.join(d, f), SRC) for f in files if f.endswith(('.java', '.kt')))
    return found


def read(all_files, text=None):
    block = MARK.search(text or open(POM).read()).group(0)
    out = set()
    for pattern in re.findall(r'<exclude>(.*?)</exclude>', block):
        if pattern.endswith('/*'):
            d = pattern[:-1]
            out.update(f for f in all_files if f.startswith(d) and '/' not in f[len(d):])
        else:
            out.add(pattern)
    return out


def write(excluded, all_files):
    by_dir = collections.defaultdict(set)
    for f in all_files:
        by_dir[os.path.dirname(f)].add(f)
    lines = []
    for d in sorted(by_dir):
        out = by_dir[d] & excluded
        if out == by_dir[d]:
            lines.append(d + '/*')
        elif out:
            lines.extend(sorted(out))
    body = ''.join('                                        <exclude>%s</exclude>\n' % l for l in lines).rstrip('\n')
    text = MARK.sub(lambda m: m.group(1) + body + '\n' + ' ' * 40 + '<!-- EXCLUDES-END -->', open(POM).read())
    open(POM, 'w').write(text)


def main():
    all_files = sources()
    before = read(all_files)
    excluded = {f for f in before if not any(f.startswith(p.rstrip('/') + '/') or f == p for p in sys.argv[1:])}
    for round_ in range(50):
        write(excluded, all_files)
        subprocess.run(['rm', '-rf', 'target/staged-src', 'target/kotlin-ic'], cwd=ROOT)
        log = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True).stdout
        with open(os.path.join(ROOT, 'target', 'stage.log'), 'w') as f:
            f.write(log)
        if 'BUILD SUCCESS' in log:
            break
        errors = [l for l in log.splitlines() if l.startswith('[ERROR]')]
        failing = {m.group(1) for l in errors for m in [FILE.search(l)] if m}
        stubs = {f for f in failing if f not in all_files}
        if stubs:
            print('\n'.join(l for l in errors if any(s in l for s in stubs)))
            sys.exit('stubs/ does not compile: ' + ', '.join(sorted(stubs)))
        new = failing - excluded
        if not new:
            print('\n'.join(errors[:60]))
            sys.exit('the build fails outside the staged files (see target/stage.log)')
        excluded |= new
        print('round %d: %d more files left out' % (round_, len(new)), flush=True)
    print('in: %d files, out: %d files' % (len(all_files - excluded), len(excluded)))
    for f in sorted(before - excluded):
        print('  + ' + f)
    for f in sorted(excluded - before):
        print('  - ' + f)


if __name__ == '__main__':
    main()
