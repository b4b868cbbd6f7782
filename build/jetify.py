#!/usr/bin/env python3
"""Points the support-library names in class files at their AndroidX classes (what Android's jetifier does).

SmartRefreshLayout's AARs on Maven Central are built against the support library, which Maven Central does
not serve. Usage: jetify.py DIR... (rewrites every .class file under the folders in place)."""
import os, re, struct, sys

MAP = [  # support name prefix -> AndroidX name prefix (JVM internal form)
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n, changed = [data[:10]], 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            if b'android/support/' in text:
                text = rename(text.decode('utf-8')).encode('utf-8')
                changed = True
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):  # long and double take two slots
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out) if changed else None


for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class'):
                path = os.path.join(root, f)
                with open(path, 'rb') as fh:
                    new = jetify(fh.read())
                if new is not None:
                    with open(path, 'wb') as fh:
                        fh.write(new)
