#!/usr/bin/env python3
"""Stand-in for the game server, which is not part of this project: a small server on
127.0.0.1 that answers the client's packets so the client's session can run here.

A packet is a command byte, a big-endian short length and that many bytes; strings are
Java's writeUTF (a short length, then the bytes).
  1 hello(id)                    -> 1 key, derived from the hello and the client's port
  2 register(id, token, version) -> 2 "registered <id> <version>"
  3 text(text)                   -> logged, no answer
  4 update(status)               -> 4 code: 1 for a status of 0 or more, else 0
Usage: server.py [port]   (default 14444)"""
import hashlib
import socketserver
import struct
import sys


def read_utf(data, at):
    (length,) = struct.unpack_from('>H', data, at)
    return data[at + 2:at + 2 + length].decode('utf-8', 'replace'), at + 2 + length


def utf(text):
    raw = text.encode('utf-8')
    return struct.pack('>H', len(raw)) + raw


class Session(socketserver.StreamRequestHandler):
    def handle(self):
        while True:
            head = self.rfile.read(3)
            if len(head) < 3:
                return
            command, length = struct.unpack('>bH', head)
            data = self.rfile.read(length)
            answer = None
            if command == 1:
                key = hashlib.sha1(data + str(self.client_address[1]).encode()).hexdigest()[:8]
                answer = utf(key)
                log('hello %s -> key %s' % (read_utf(data, 0)[0], key))
            elif command == 2:
                player, at = read_utf(data, 0)
                token, at = read_utf(data, at)
                version, at = read_utf(data, at)
                answer = utf('registered %s %s' % (player, version))
                log('register %s %s' % (player, version))
            elif command == 3:
                log('text %s' % read_utf(data, 0)[0])
            elif command == 4:
                (status,) = struct.unpack('>i', data)
                answer = struct.pack('>i', 1 if status >= 0 else 0)
                log('update %d' % status)
            if answer is not None:
                self.wfile.write(struct.pack('>bH', command, len(answer)) + answer)
                self.wfile.flush()


def log(text):
    print(text, flush=True)


class Server(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 14444
    with Server(('127.0.0.1', port), Session) as server:
        log('listening on 127.0.0.1:%d' % port)
        server.serve_forever()
