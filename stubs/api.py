# Stand-in for the reports API.
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        q = dict(parse_qsl(self.path[2:]))
        self.send_response(200)
        self.end_headers()
        for line in open('stubs/reports.csv'):
            row = line.split(',')
            if row[:2] == [q['report'], q['store']] and q['from'] <= row[2] <= q['to']:
                self.wfile.write(line.encode())


HTTPServer(('localhost', 8089), Handler).serve_forever()
