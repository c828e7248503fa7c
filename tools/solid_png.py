#!/usr/bin/env python3
"""Writes placeholder art: one small solid-colour PNG per call.

    python3 tools/solid_png.py <file.png> <RRGGBB or AARRGGBB> [width] [height]

The app's missing images are stood in for by these plain shapes (width and height default to 48).
"""
import struct, sys, zlib

def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)

def solid_png(path, colour, width=48, height=48):
    argb = colour.lstrip('#')
    if len(argb) == 6:
        argb = 'FF' + argb
    a, r, g, b = (int(argb[i:i + 2], 16) for i in range(0, 8, 2))
    row = b'\0' + bytes((r, g, b, a)) * width
    png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
    png += chunk(b'IDAT', zlib.compress(row * height)) + chunk(b'IEND', b'')
    with open(path, 'wb') as f:
        f.write(png)

if __name__ == '__main__':
    solid_png(sys.argv[1], sys.argv[2], *(int(v) for v in sys.argv[3:5]))
