#!/usr/bin/env python3
"""Stand-in for the app's servers on this machine: the WordPress JSON API (api/get_category_posts/,
api/get_post/). It computes every answer from a data file (data.json beside this file, or the
first argument) and serves each image the data names (a path under /img/) as a small PNG of one
solid colour; answers carry those paths as URLs on this server.
Usage: python3 stubs/server.py [DATA.json] [PORT]   (port 8089 by default, as in strings.xml)"""
import hashlib, json, os, re, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

DATA_PATH = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "data.json")
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 8089
with open(DATA_PATH, encoding="utf-8") as f:
    DATA = json.load(f)
IMAGES = set(re.findall(r'"(/img/[^"]+)"', json.dumps(DATA)))


def png(name, size=64):
    """A size x size PNG of one colour, taken from the image's name."""
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    rows = (b"\0" + hashlib.md5(name.encode()).digest()[:3] * size) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        path, query = url.path.rstrip("/"), dict(parse_qsl(url.query))
        if path in IMAGES:
            return self.send(200, png(path), "image/png")
        size = int(query.get("number", 10))
        first = (int(query.get("page", 1)) - 1) * size
        if path == "/api/get_category_posts":
            fields = query["include"].split(",") if "include" in query else None
            posts = [{k: v for k, v in p.items() if not fields or k in fields} for p in DATA["posts"][first:first + size]]
            return self.json({"status": "ok", "count": len(posts), "count_total": len(DATA["posts"]),
                              "pages": -(-len(DATA["posts"]) // size), "posts": posts})
        post = next((p for p in DATA["posts"] if str(p["id"]) == query.get("id")), None)
        if path == "/api/get_post" and post:
            return self.json({"status": "ok", "post": post})
        self.json({"status": "error", "error": "Not found."}, 404)

    def json(self, answer, status=200):
        base = "http://" + self.headers.get("Host", "127.0.0.1:%d" % PORT)
        text = re.sub(r'"(/img/[^"]+)"', lambda m: '"%s%s"' % (base, m.group(1)), json.dumps(answer))
        self.send(status, text.encode(), "application/json")

    def send(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print("stand-in server on http://127.0.0.1:%d/ with %s" % (PORT, DATA_PATH), flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
