// The camera picture inset on the background: a thin border of texBg shows around srcTex.
precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D texBg;
uniform sampler2D srcTex;

void main() {
    vec4 bg = texture2D(texBg, vTexCoord);
    vec2 inset = (vTexCoord - 0.02) / 0.96;
    if (inset.x < 0.0 || inset.x > 1.0 || inset.y < 0.0 || inset.y > 1.0) {
        gl_FragColor = bg;
    } else {
        vec4 src = texture2D(srcTex, inset);
        gl_FragColor = mix(bg, src, src.a);
    }
}
