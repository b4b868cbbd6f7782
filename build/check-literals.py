#!/usr/bin/env python3
"""Counts where aapt gave an unpinned resource a number that the code uses as a literal id.

The code reads many resources by number (0x7f......); a new resource that is not pinned in res/values/public*.xml
can land on such a number, and the code then shows the wrong resource. Usage: check-literals.py R.java res-dir src-dir..."""
import os, re, sys

r_java, res_dir, srcs = sys.argv[1], sys.argv[2], sys.argv[3:]
pinned = set()
for f in os.listdir(os.path.join(res_dir, 'values')):
    if f.startswith('public') and f.endswith('.xml'):
        for m in re.finditer(r'id="0x([0-9a-fA-F]{8})"', open(os.path.join(res_dir, 'values', f)).read()):
            pinned.add(int(m.group(1), 16))
numbers = {}
for m in re.finditer(r'public static (?:final )?int (\w+)=0x([0-9a-f]{8});', open(r_java).read()):
    numbers.setdefault(int(m.group(2), 16), m.group(1))
literals = set()
lit = re.compile(r'\b(21[34]\d{7})\b|\b0x(7f[0-9a-fA-F]{6})\b')
for top in srcs:
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith(('.java', '.kt')) and not re.match(r'R(\$\w+)?\.java$', f):
                for m in lit.finditer(open(os.path.join(root, f), errors='replace').read()):
                    literals.add(int(m.group(1)) if m.group(1) else int(m.group(2), 16))
clash = sorted(v for v in literals if v in numbers and v not in pinned and (v >> 16) & 0xff != 0x01)
with open(os.path.join(os.path.dirname(r_java.split('/generated-sources/')[0] + '/'), 'literal-clashes.txt'), 'w') as out:
    for v in clash:
        out.write('%s 0x%08x\n' % (numbers[v], v))
print('resources: %d numbers that the code uses as literal ids are held by unpinned resources '
      '(target/literal-clashes.txt): define and pin the resource the code means there' % len(clash))
