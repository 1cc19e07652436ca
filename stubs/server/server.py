#!/usr/bin/env python3
"""Stub server for the app's outside services, which can't be had here: the robot API, the
update check, the guide audio API, the police report, the live status, the mine page and plain files.
Serves from the data files beside it.  Usage: python3 stubs/server/server.py [PORT]"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
reports = []


def load(name):
    with open(os.path.join(HERE, 'data', name), encoding='utf-8') as f:
        return json.load(f)


def version_key(version):
    return [int(p) for p in version.split('.') if p.isdigit()]


class Handler(BaseHTTPRequestHandler):
    def send(self, body, ctype='application/json; charset=utf-8', status=200):
        if isinstance(body, str):
            body = body.encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def absolute(self, text):
        return text.replace('{host}', 'http://' + self.headers.get('Host', '127.0.0.1'))

    def send_json(self, obj):
        self.send(self.absolute(json.dumps(obj, ensure_ascii=False)))

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        path = url.path.lstrip('/')
        if path.startswith('robot/'):
            return self.robot(path[len('robot/'):], q)
        if path == 'app/checkUpdate':
            return self.check_update(q.get('version'))
        if path == 'guide/audio':
            audio = load('guide.json').get(q.get('id', ''))
            return self.send_json({'code': 0, 'data': audio} if audio else {'code': 1, 'data': None})
        if path == 'police/report':
            reports.append(q.get('content', ''))
            print('report %d: %s' % (len(reports), q.get('content', '')), flush=True)
            return self.send('举报已提交：' + q.get('content', ''), 'text/plain; charset=utf-8')
        if path == 'scenic/actual':
            return self.send_json(load('actual.json'))
        if path == 'mine/index.html' or path.startswith('files/'):
            return self.file(path)
        self.send('not found', 'text/plain', 404)

    def robot(self, api, q):
        data = load('robot.json')
        if api == 'api/robotInfo/findRobotInfo':
            return self.send_json({'code': 0, 'data': data['info']})
        if api == 'api/robotQuestion/findTypeList':
            return self.send_json({'code': 0, 'datas': data['types']})
        if api == 'api/robotQuestion/findQuestionByType':
            questions = [x for x in data['questions'] if str(x['typeId']) == q.get('typeId')]
            return self.send_json({'code': 0, 'datas': questions})
        if api == 'api/robotQuestion/findQuestion':
            question = q.get('question', '')
            for x in data['questions']:
                if x['question'] == question or (question and question in x['question']):
                    return self.send_json({'code': 0, 'data': {k: x[k] for k in ('content', 'answer', 'url', 'urlTitle')}})
            return self.send_json({'code': 0, 'data': {'content': data['unknown']}})
        self.send('not found', 'text/plain', 404)

    def check_update(self, version):
        if not version:
            return self.send('2', 'text/plain')
        update = load('update.json')
        if version_key(version) >= version_key(update['newest']):
            return self.send('0', 'text/plain')
        self.send_json({'IsUpdate': '1', 'AppUpdateInfo': update['info'], 'DownPath': update['path']})

    def file(self, path):
        full = os.path.join(HERE, 'files' if path.startswith('files/') else 'data', os.path.basename(path))
        if not os.path.isfile(full):
            return self.send('not found', 'text/plain', 404)
        types = {'.png': 'image/png', '.mp4': 'video/mp4', '.wav': 'audio/wav', '.html': 'text/html; charset=utf-8',
                 '.apk': 'application/vnd.android.package-archive'}
        with open(full, 'rb') as f:
            self.send(f.read(), types.get(os.path.splitext(full)[1], 'application/octet-stream'))


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8360
    print('stub server on http://127.0.0.1:%d/' % port, flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
