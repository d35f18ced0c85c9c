#!/usr/bin/env python3
"""Resolves a merge conflict in pom.xml's EXCLUDES block: a file stays left out only where both
sides leave it out. Conflicts outside the block stay marked for a person. Run scripts/stage.py
after it, which puts back whatever still fails."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import stage

text = open(stage.POM).read()
hunk = re.compile(r'<<<<<<< [^\n]*\n(.*?)=======\n(.*?)>>>>>>> [^\n]*\n', re.S)
files = stage.sources()


def excluded(side):
    return stage.read(files, hunk.sub(lambda m: m.group(side), text))


both = excluded(1) & excluded(2)
line = re.compile(r'(<exclude>[^<]*</exclude>|<!-- EXCLUDES-END -->|\s)*')


def only_excludes(part):
    return all(line.fullmatch(l) for l in part.splitlines())


def pick(m):
    if only_excludes(m.group(1)) and only_excludes(m.group(2)):
        return m.group(1) if 'EXCLUDES-END' in m.group(1) else m.group(2)
    return m.group(0)


open(stage.POM, 'w').write(hunk.sub(pick, text))
stage.write(both, files)
print('left out on both sides: %d files' % len(both))
