"""Copies an AAR's res folder, rewriting the newer syntax that aapt 29 rejects (build copies only)."""
import os, re, shutil, sys
from xml.dom import minidom

src, dst = sys.argv[1], sys.argv[2]
shutil.copytree(src, dst)
AAPT_FOLDER = {"android:drawable": "drawable", "android:animation": "animator", "android:pathData": None}

def inline_aapt_attrs(path, folder):
    doc = minidom.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    n = 0
    for attr in list(doc.getElementsByTagName("aapt:attr")):
        child = next(c for c in attr.childNodes if c.nodeType == c.ELEMENT_NODE)
        kind = AAPT_FOLDER.get(attr.getAttribute("name"), "drawable")
        n += 1
        name = "%s__%d" % (base, n)
        for k, v in doc.documentElement.attributes.items():
            if k.startswith("xmlns") and not child.hasAttribute(k):
                child.setAttribute(k, v)
        os.makedirs(os.path.join(dst, kind), exist_ok=True)
        with open(os.path.join(dst, kind, name + ".xml"), "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        attr.parentNode.setAttribute(attr.getAttribute("name"), "@%s/%s" % (kind, name))
        attr.parentNode.removeChild(attr)
    with open(path, "w") as f:
        f.write(doc.toxml())

for root, _, files in os.walk(dst):
    folder = os.path.basename(root)
    for fn in files:
        if not fn.endswith(".xml"):
            continue
        path = os.path.join(root, fn)
        text = open(path, encoding="utf-8").read()
        if folder.startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            text = text.replace('"@id/', '"@+id/')
        open(path, "w", encoding="utf-8").write(text)
        if "<aapt:attr" in text:
            inline_aapt_attrs(path, folder)
