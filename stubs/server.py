"""Stand-in for the app's backend: the API from data.json, and the images in img/."""
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlparse

os.chdir(os.path.dirname(os.path.abspath(__file__)))
DATA = json.load(open('data.json'))


def answer(path, query, host):
  def absolute(items):
    return [dict(item, pic='http://%s/%s' % (host, item['pic'])) for item in items]

  messages = DATA['messages'].get(query.get('token'))
  if path == '/ads/single' and query.get('position') in DATA['ads']:
    return absolute([DATA['ads'][query['position']]])[0]
  if path == '/banners':
    return absolute(DATA['banners'])
  if path == '/news':
    return DATA['news']
  if path == '/goods':
    start = int(query.get('page', 0)) * 10
    return absolute(dict(zip(('name', 'pic', 'price'), row)) for row in DATA['goods'][start:start + 10])
  if path.startswith('/messages') and messages is None:
    raise LookupError(401, 'Please log in first')
  if path == '/messages/unread':
    return {'noRead': any(message['unread'] for message in messages)}
  if path == '/messages':
    for message in messages:
      message['unread'] = False
    return [{'title': message['title']} for message in messages]
  raise LookupError(404, 'Not found')


class Handler(BaseHTTPRequestHandler):
  def do_GET(self):
    url = urlparse(self.path)
    image = 'img/' + os.path.basename(url.path)
    if url.path.startswith('/img/') and os.path.isfile(image):
      body, kind = open(image, 'rb').read(), 'image/png'
    else:
      try:
        result = {'code': 0, 'msg': 'ok', 'data': answer(url.path, dict(parse_qsl(url.query)), self.headers['Host'])}
      except LookupError as error:
        result = {'code': error.args[0], 'msg': error.args[1]}
      body, kind = json.dumps(result).encode(), 'application/json'
    self.send_response(200)
    self.send_header('Content-Type', kind)
    self.send_header('Content-Length', str(len(body)))
    self.end_headers()
    self.wfile.write(body)


if __name__ == '__main__':
  ThreadingHTTPServer(('localhost', 8080), Handler).serve_forever()
