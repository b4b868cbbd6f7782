#!/usr/bin/env python3
"""Keeps the numbers that the code uses as literal ids free for the resources the code means there.

aapt v1 gives every unpinned resource the first free number of its type, so a resource with no pin (a library's,
or one added later) lands on numbers that the code reads as literals for resources not defined yet, and the code
then shows the wrong one. After a first aapt pass this writes a public file that moves every unpinned resource of
a pinned type above the highest number in use (pinned or literal); the second pass builds with it.
Usage: pin-rest.py R.java res-dir out-file src-dir...
Prints how many literal numbers are still not defined (the code reads them; nothing defines them yet)."""
import os, re, sys

r_java, res_dir, out_file, srcs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
pinned = set()
for f in os.listdir(os.path.join(res_dir, 'values')):
    if f.startswith('public') and f.endswith('.xml'):
        for m in re.finditer(r'id="0x([0-9a-fA-F]{8})"', open(os.path.join(res_dir, 'values', f)).read()):
            pinned.add(int(m.group(1), 16))
literals = set()
lit = re.compile(r'\b(21[34]\d{7})\b|\b0x(7f[0-9a-fA-F]{6})\b')
for top in srcs:
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith(('.java', '.kt')) and not re.match(r'R(\$\w+)?\.java$', f):
                for m in lit.finditer(open(os.path.join(root, f), errors='replace').read()):
                    literals.add(int(m.group(1)) if m.group(1) else int(m.group(2), 16))
types = {}  # type id -> type name, from the generated R
entries = []
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', open(r_java).read(), re.S):
    for m in re.finditer(r'public static final int (\w+)=0x([0-9a-f]{8});', block.group(2)):
        v = int(m.group(2), 16)
        types[(v >> 16) & 0xff] = block.group(1)
        entries.append((block.group(1), m.group(1), v))
pinned_types = {(v >> 16) & 0xff for v in pinned} - {0x01}
top = {}
for v in pinned | literals:
    t = (v >> 16) & 0xff
    top[t] = max(top.get(t, 0), v & 0xffff)
# R turns the dots of style names into underscores: take the names as the resource files write them
target = os.path.dirname(os.path.dirname(os.path.dirname(out_file)))
dotted, files_named = {}, set()
for top_dir in [res_dir] + [os.path.join(target, 'aar', d, 'res') for d in os.listdir(os.path.join(target, 'aar'))]:
    for root, _, files in os.walk(top_dir):
        folder = os.path.basename(root)
        files_named |= {(folder.split('-')[0], f.split('.')[0]) for f in files}
        if folder.startswith('values'):
            for f in files:
                for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), errors='replace').read()):
                    dotted[m.group(1).replace('.', '_')] = m.group(1)
lines = []
for kind, name, v in sorted(entries, key=lambda e: e[2]):
    if kind == 'style':
        name = dotted.get(name, name)
    if kind in ('drawable', 'layout', 'anim', 'menu', 'xml', 'font', 'mipmap', 'raw', 'animator', 'color') \
            and (kind, name) not in files_named and kind != 'color':
        continue  # made by aapt from an inline drawable of another file: it has no name to declare
    t = (v >> 16) & 0xff
    if t in pinned_types and v not in pinned:
        top[t] += 1
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, (v & 0xffff0000) | top[t]))
        if kind == 'id':  # ids made by @+id in layouts are not defined yet when aapt reads the values
            lines.append('  <item type="id" name="%s"/>' % name)
os.makedirs(os.path.dirname(out_file), exist_ok=True)
with open(out_file, 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
defined = {v for _, _, v in entries if v in pinned}  # the second pass moves every unpinned one above
missing = sorted(v for v in literals if v not in defined and (v >> 16) & 0xff in pinned_types)
with open(os.path.join(target, 'literals-undefined.txt'), 'w') as out:
    out.write(''.join('0x%08x %s\n' % (v, types.get((v >> 16) & 0xff, '?')) for v in missing))
print('resources: %d unpinned resources numbered above the numbers in use; %d numbers the code reads as literals '
      'are defined by nothing yet (target/literals-undefined.txt)' % (sum('<public' in l for l in lines), len(missing)))
