#!/usr/bin/env python3
"""Stand-in for the app's servers on this machine: the WordPress JSON API (api/get_category_posts/,
api/get_post/) and the app's own (api/get_cini_apps, api/get_categories). Answers come from a data
file (data.json here, or the first argument); each image it names (a path under /img/) is served
as a small PNG of one colour, at a URL on this server.
Usage: python3 stubs/server.py [DATA.json] [PORT]   (port 8089, as in strings.xml)"""
import hashlib, json, os, re, struct, sys, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

DATA_PATH = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "data.json")
PORT = int(sys.argv[2]) if len(sys.argv) > 2 else 8089
DATA = json.load(open(DATA_PATH, encoding="utf-8"))
IMAGE = r'"(/img/[^"]+)"'
IMAGES = set(re.findall(IMAGE, json.dumps(DATA)))


def png(name, size=64):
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
        size = int(query.get("number", query.get("limit", 10)))
        first = (int(query.get("page", 1)) - 1) * size
        posts = DATA["posts"]
        if path == "/api/get_category_posts":
            fields = query["include"].split(",") if "include" in query else None
            shown = [{k: v for k, v in p.items() if not fields or k in fields} for p in posts[first:first + size]]
            return self.json({"status": "ok", "count": len(shown), "count_total": len(posts),
                              "pages": -(-len(posts) // size), "posts": shown})
        if path == "/api/get_cini_apps":
            return self.json({"content": DATA["apps"][first:first + size]})
        if path == "/api/get_categories":
            return self.json({"data": DATA["categories"]})
        post = [p for p in posts if str(p["id"]) == query.get("id")]
        if path == "/api/get_post" and post:
            return self.json({"status": "ok", "post": post[0]})
        self.json({"status": "error", "error": "Not found."}, 404)

    def json(self, answer, status=200):
        base = "http://" + self.headers["Host"]
        self.send(status, re.sub(IMAGE, r'"%s\1"' % base, json.dumps(answer)).encode(), "application/json")

    def send(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
print("stand-in server on http://127.0.0.1:%d/ with %s" % (PORT, DATA_PATH), flush=True)
server.serve_forever()
