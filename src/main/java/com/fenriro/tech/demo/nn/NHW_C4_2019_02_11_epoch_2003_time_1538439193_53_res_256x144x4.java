/*
 * Declares a fixed convolutional network that takes a 4-channel 144 by 256 input and has a
 * 1-channel mask tensor. The constructor first lays every tensor out as a range of one shared
 * buffer, then lists the steps in order. There are four stages of three convolutions followed by a
 * pooling that halves both spatial sizes, then three convolutions at 9 by 16. After that come four
 * stages, each of which doubles the size with an upsample, pairs the result with the third
 * convolution of the matching earlier stage and runs three more convolutions. Every step's first
 * tensor is the tensor given as the target of a step before it, so data moves from inputTensor
 * down through the chain to conv277.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.Tensor;

import f.Conv2dBuilder;
import f.InputBuilder;
import f.OutputBuilder;
import f.PoolBuilder;
import f.TensorBuilder;
import f.UpsampleBuilder;

import g.NeuralNetwork;

@Keep
public class NHW_C4_2019_02_11_epoch_2003_time_1538439193_53_res_256x144x4 extends NeuralNetwork {
    /**
     * Returns 256, the last number in every full-size shape below, such as (1, 4, 144, 256) for
     * inputTensor.
     */
    @Override
    public int getInputSizeX() {
        return 256;
    }

    /**
     * Returns 144, the third number of every full-size shape. The four poolings take it to 72, 36,
     * 18 and 9. Every shape, offset and count below is a literal, so changing this means
     * recomputing them all.
     */
    @Override
    public int getInputSizeY() {
        return 144;
    }

    /**
     * Returns 1, the channel count of the outputMask tensor declared in the constructor.
     */
    @Override
    public int getMaskChannel() {
        return 1;
    }

    /**
     * Passes assetFile to the superclass and then builds the whole network. All tensors are
     * declared before any step, because each step refers to tensors by variable.
     */
    public NHW_C4_2019_02_11_epoch_2003_time_1538439193_53_res_256x144x4(String assetFile) {
        super(assetFile);

        // All tensors are views into one shared buffer
        TensorBuilder builder = nn.m();
        // 3838464 covers every range declared below. The range that reaches highest, conv277, ends
        // at 3543552 + 147456 = 3691008.
        builder.b(3838464);
        Tensor tensor = builder.a();

        builder = nn.m();
        builder.c(1, 4, 144, 256);
        // Here and below, the second number passed to e is the product of the shape given to c:
        // 1*4*144*256 = 147456. The first number is where an earlier range ends, so outputMask
        // starts at 147456. Apart from the parts inside each concat group, no two ranges overlap.
        builder.e(tensor, 0, 147456);
        Tensor inputTensor = builder.a();

        builder = nn.m();
        builder.c(1, 1, 144, 256);
        // One channel at full size: 144*256 = 36864.
        builder.e(tensor, 147456, 36864);
        Tensor outputMask = builder.a();

        builder = nn.m();
        builder.c(1, 4, 144, 256);
        builder.e(tensor, 184320, 147456);
        Tensor conv251 = builder.a();

        builder = nn.m();
        builder.c(1, 4, 144, 256);
        builder.e(tensor, 331776, 147456);
        Tensor conv252 = builder.a();

        builder = nn.m();
        // The pooling before this tensor halves 144 by 256 to 72 by 128, so the size is 4*72*128 =
        // 36864.
        builder.c(1, 4, 72, 128);
        builder.e(tensor, 1216512, 36864);
        Tensor pool45 = builder.a();

        builder = nn.m();
        // The channel count doubles after each pooling, from 4 to 8 here: 8*72*128 = 73728.
        builder.c(1, 8, 72, 128);
        builder.e(tensor, 1253376, 73728);
        Tensor conv254 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 72, 128);
        builder.e(tensor, 1327104, 73728);
        Tensor conv255 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 36, 64);
        builder.e(tensor, 1769472, 18432);
        Tensor pool46 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 36, 64);
        builder.e(tensor, 1787904, 36864);
        Tensor conv257 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 36, 64);
        builder.e(tensor, 1824768, 36864);
        Tensor conv258 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 18, 32);
        builder.e(tensor, 2045952, 9216);
        Tensor pool47 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 18, 32);
        builder.e(tensor, 2055168, 18432);
        Tensor conv260 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 18, 32);
        builder.e(tensor, 2073600, 18432);
        Tensor conv261 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 9, 16);
        builder.e(tensor, 2147328, 4608);
        Tensor pool48 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 9, 16);
        builder.e(tensor, 2151936, 9216);
        Tensor conv263 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 9, 16);
        builder.e(tensor, 2161152, 9216);
        Tensor conv264 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 9, 16);
        builder.e(tensor, 2170368, 9216);
        Tensor conv265 = builder.a();

        // Concatenation: upsampled channels first, skip connection after
        builder = nn.m();
        // 96 channels are 64 from up41 plus 32 from conv262. The size 96*18*32 = 55296 is exactly
        // the two ranges below laid end to end: up41 starts at 2092032, and 2092032 + 36864 =
        // 2128896 is where conv262 starts.
        builder.c(1, 96, 18, 32);
        builder.e(tensor, 2092032, 55296);
        Tensor concat41 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 18, 32);
        builder.e(tensor, 2092032, 36864);
        // The number passed to d equals the count of channels that come before this part inside
        // concat41: 0 here and 64 for conv262.
        builder.d(concat41, 0);
        Tensor up41 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 18, 32);
        // conv262's range sits inside concat41. The convolution that targets conv262 and the
        // upsample that targets up41 therefore fill concat41 between them, and no separate
        // concatenation step is listed.
        builder.e(tensor, 2128896, 18432);
        builder.d(concat41, 64);
        Tensor conv262 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 18, 32);
        builder.e(tensor, 2179584, 36864);
        Tensor conv266 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 18, 32);
        builder.e(tensor, 2216448, 36864);
        Tensor conv267 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 18, 32);
        builder.e(tensor, 2253312, 36864);
        Tensor conv268 = builder.a();

        builder = nn.m();
        // 80 channels are 64 from up42 plus 16 from conv259: 80*36*64 = 184320. The split point is
        // 1861632 + 147456 = 2009088.
        builder.c(1, 80, 36, 64);
        builder.e(tensor, 1861632, 184320);
        Tensor concat42 = builder.a();

        builder = nn.m();
        builder.c(1, 64, 36, 64);
        builder.e(tensor, 1861632, 147456);
        builder.d(concat42, 0);
        Tensor up42 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 36, 64);
        builder.e(tensor, 2009088, 36864);
        builder.d(concat42, 64);
        Tensor conv259 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 36, 64);
        builder.e(tensor, 2290176, 73728);
        Tensor conv269 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 36, 64);
        builder.e(tensor, 2363904, 73728);
        Tensor conv270 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 36, 64);
        builder.e(tensor, 2437632, 73728);
        Tensor conv271 = builder.a();

        builder = nn.m();
        // 40 channels are 32 from up43 plus 8 from conv256: 40*72*128 = 368640. conv256 begins at
        // 1400832 + 294912 = 1695744.
        builder.c(1, 40, 72, 128);
        builder.e(tensor, 1400832, 368640);
        Tensor concat43 = builder.a();

        builder = nn.m();
        builder.c(1, 32, 72, 128);
        builder.e(tensor, 1400832, 294912);
        builder.d(concat43, 0);
        Tensor up43 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 72, 128);
        builder.e(tensor, 1695744, 73728);
        builder.d(concat43, 32);
        Tensor conv256 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 72, 128);
        builder.e(tensor, 2511360, 147456);
        Tensor conv272 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 72, 128);
        builder.e(tensor, 2658816, 147456);
        Tensor conv273 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 72, 128);
        builder.e(tensor, 2806272, 147456);
        Tensor conv274 = builder.a();

        builder = nn.m();
        // 20 channels are 16 from up44 plus 4 from conv253: 20*144*256 = 737280. conv253 begins at
        // 479232 + 589824 = 1069056.
        builder.c(1, 20, 144, 256);
        builder.e(tensor, 479232, 737280);
        Tensor concat44 = builder.a();

        builder = nn.m();
        builder.c(1, 16, 144, 256);
        builder.e(tensor, 479232, 589824);
        builder.d(concat44, 0);
        Tensor up44 = builder.a();

        builder = nn.m();
        builder.c(1, 4, 144, 256);
        builder.e(tensor, 1069056, 147456);
        builder.d(concat44, 16);
        Tensor conv253 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 144, 256);
        builder.e(tensor, 2953728, 294912);
        Tensor conv275 = builder.a();

        builder = nn.m();
        builder.c(1, 8, 144, 256);
        builder.e(tensor, 3248640, 294912);
        Tensor conv276 = builder.a();

        builder = nn.m();
        builder.c(1, 4, 144, 256);
        builder.e(tensor, 3543552, 147456);
        Tensor conv277 = builder.a();

        // The input step is given outputMask as well as inputTensor, and the same outputMask is
        // passed again to the output step at the end.
        InputBuilder input = nn.i();
        input.d(outputMask);
        input.a(inputTensor);
        input.b("operation_input_11.float32");
        input.c();

        // The second number given to l is 3*3*in*out, here 3*3*4*4 = 144, which matches j(3,3).
        // Each of g and b gets the output channel count, 4. Every first number equals the previous
        // call's two numbers summed: 0+144 = 144, 144+4 = 148, and 148+4 = 152 begins the next
        // convolution. Resizing or inserting a layer therefore shifts every later number in this
        // chain. The output keeps the 144 by 256 size of its input.
        Conv2dBuilder conv = nn.h();
        conv.d(inputTensor);
        conv.h(conv251);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(0, 144);
        conv.g(144, 4);
        conv.b(148, 4);
        conv.e("operation_conv2d_251_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv251);
        conv.h(conv252);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(152, 144);
        conv.g(296, 4);
        conv.b(300, 4);
        conv.e("operation_conv2d_252_M.float32");
        conv.f();

        // conv253 lies inside concat44, so this result is the source of the pooling below and is
        // also the skip part of the last decoder stage.
        conv = nn.h();
        conv.d(conv252);
        conv.h(conv253);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(304, 144);
        conv.g(448, 4);
        conv.b(452, 4);
        conv.e("operation_conv2d_253_M.float32");
        conv.f();

        // Takes the 4 by 144 by 256 conv253 to the 4 by 72 by 128 pool45.
        PoolBuilder pool = nn.k();
        pool.d(conv253);
        pool.h(pool45);
        pool.b(2, 2);
        pool.c(0, 0, 0, 0);
        pool.g(2, 2);
        pool.e("operation_max_pooling2d_45.float32");
        pool.f();

        conv = nn.h();
        conv.d(pool45);
        conv.h(conv254);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // 288 = 3*3*4*8, because the channel count rises from 4 to 8 at this step.
        conv.l(456, 288);
        conv.g(744, 8);
        conv.b(752, 8);
        conv.e("operation_conv2d_254_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv254);
        conv.h(conv255);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(760, 576);
        conv.g(1336, 8);
        conv.b(1344, 8);
        conv.e("operation_conv2d_255_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv255);
        conv.h(conv256);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(1352, 576);
        conv.g(1928, 8);
        conv.b(1936, 8);
        conv.e("operation_conv2d_256_M.float32");
        conv.f();

        pool = nn.k();
        pool.d(conv256);
        pool.h(pool46);
        pool.b(2, 2);
        pool.c(0, 0, 0, 0);
        pool.g(2, 2);
        pool.e("operation_max_pooling2d_46.float32");
        pool.f();

        conv = nn.h();
        conv.d(pool46);
        conv.h(conv257);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // 1152 = 3*3*8*16. The following two convolutions use 3*3*16*16 = 2304.
        conv.l(1944, 1152);
        conv.g(3096, 16);
        conv.b(3112, 16);
        conv.e("operation_conv2d_257_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv257);
        conv.h(conv258);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(3128, 2304);
        conv.g(5432, 16);
        conv.b(5448, 16);
        conv.e("operation_conv2d_258_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv258);
        conv.h(conv259);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(5464, 2304);
        conv.g(7768, 16);
        conv.b(7784, 16);
        conv.e("operation_conv2d_259_M.float32");
        conv.f();

        pool = nn.k();
        pool.d(conv259);
        pool.h(pool47);
        pool.b(2, 2);
        pool.c(0, 0, 0, 0);
        pool.g(2, 2);
        pool.e("operation_max_pooling2d_47.float32");
        pool.f();

        conv = nn.h();
        conv.d(pool47);
        conv.h(conv260);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // 4608 = 3*3*16*32.
        conv.l(7800, 4608);
        conv.g(12408, 32);
        conv.b(12440, 32);
        conv.e("operation_conv2d_260_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv260);
        conv.h(conv261);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(12472, 9216);
        conv.g(21688, 32);
        conv.b(21720, 32);
        conv.e("operation_conv2d_261_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv261);
        // conv262 lies inside concat41 at channel 64, so it is both the source of pool48 and the
        // skip part of the first decoder stage.
        conv.h(conv262);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(21752, 9216);
        conv.g(30968, 32);
        conv.b(31000, 32);
        conv.e("operation_conv2d_262_M.float32");
        conv.f();

        pool = nn.k();
        pool.d(conv262);
        pool.h(pool48);
        pool.b(2, 2);
        pool.c(0, 0, 0, 0);
        pool.g(2, 2);
        pool.e("operation_max_pooling2d_48.float32");
        pool.f();

        conv = nn.h();
        conv.d(pool48);
        conv.h(conv263);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // 18432 = 3*3*32*64. This starts the 9 by 16 stage, where the channel count stays at 64
        // for three convolutions.
        conv.l(31032, 18432);
        conv.g(49464, 64);
        conv.b(49528, 64);
        conv.e("operation_conv2d_263_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv263);
        conv.h(conv264);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(49592, 36864);
        conv.g(86456, 64);
        conv.b(86520, 64);
        conv.e("operation_conv2d_264_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv264);
        conv.h(conv265);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(86584, 36864);
        conv.g(123448, 64);
        conv.b(123512, 64);
        conv.e("operation_conv2d_265_M.float32");
        conv.f();

        // The factors 2 and 2 match the doubling from 9 by 16 in conv265 to 18 by 32 in up41. The
        // 64 channels are unchanged.
        UpsampleBuilder upsample = nn.n();
        upsample.b(conv265);
        upsample.e(up41);
        upsample.a(2, 2);
        upsample.c("operation_up_sampling2d_41.float32");
        upsample.d();

        // Takes all 96 channels of concat41, so its count is 3*3*96*64 = 55296. That is larger
        // than the 36864 = 3*3*64*64 of the two convolutions after it.
        conv = nn.h();
        conv.d(concat41);
        conv.h(conv266);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(123576, 55296);
        conv.g(178872, 64);
        conv.b(178936, 64);
        conv.e("operation_conv2d_266_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv266);
        conv.h(conv267);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(179000, 36864);
        conv.g(215864, 64);
        conv.b(215928, 64);
        conv.e("operation_conv2d_267_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv267);
        conv.h(conv268);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(215992, 36864);
        conv.g(252856, 64);
        conv.b(252920, 64);
        conv.e("operation_conv2d_268_M.float32");
        conv.f();

        upsample = nn.n();
        upsample.b(conv268);
        upsample.e(up42);
        upsample.a(2, 2);
        upsample.c("operation_up_sampling2d_42.float32");
        upsample.d();

        conv = nn.h();
        conv.d(concat42);
        conv.h(conv269);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // Reads the 80 channels of concat42 and gives 32: 3*3*80*32 = 23040.
        conv.l(252984, 23040);
        conv.g(276024, 32);
        conv.b(276056, 32);
        conv.e("operation_conv2d_269_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv269);
        conv.h(conv270);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(276088, 9216);
        conv.g(285304, 32);
        conv.b(285336, 32);
        conv.e("operation_conv2d_270_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv270);
        conv.h(conv271);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(285368, 9216);
        conv.g(294584, 32);
        conv.b(294616, 32);
        conv.e("operation_conv2d_271_M.float32");
        conv.f();

        upsample = nn.n();
        upsample.b(conv271);
        upsample.e(up43);
        upsample.a(2, 2);
        upsample.c("operation_up_sampling2d_43.float32");
        upsample.d();

        conv = nn.h();
        conv.d(concat43);
        conv.h(conv272);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // Reads the 40 channels of concat43 and gives 16: 3*3*40*16 = 5760.
        conv.l(294648, 5760);
        conv.g(300408, 16);
        conv.b(300424, 16);
        conv.e("operation_conv2d_272_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv272);
        conv.h(conv273);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(300440, 2304);
        conv.g(302744, 16);
        conv.b(302760, 16);
        conv.e("operation_conv2d_273_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv273);
        conv.h(conv274);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(302776, 2304);
        conv.g(305080, 16);
        conv.b(305096, 16);
        conv.e("operation_conv2d_274_M.float32");
        conv.f();

        upsample = nn.n();
        upsample.b(conv274);
        upsample.e(up44);
        upsample.a(2, 2);
        upsample.c("operation_up_sampling2d_44.float32");
        upsample.d();

        conv = nn.h();
        conv.d(concat44);
        conv.h(conv275);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // Reads the 20 channels of concat44 and gives 8: 3*3*20*8 = 1440.
        conv.l(305112, 1440);
        conv.g(306552, 8);
        conv.b(306560, 8);
        conv.e("operation_conv2d_275_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv275);
        conv.h(conv276);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        conv.l(306568, 576);
        conv.g(307144, 8);
        conv.b(307152, 8);
        conv.e("operation_conv2d_276_M.float32");
        conv.f();

        conv = nn.h();
        conv.d(conv276);
        conv.h(conv277);
        conv.j(3, 3);
        conv.c(1, 1, 1, 1);
        conv.k(1, 1);
        conv.a(4);
        // Brings the channel count back to 4: 3*3*8*4 = 288. The chain of numbers ends at 307452 +
        // 4 = 307456.
        conv.l(307160, 288);
        conv.g(307448, 4);
        conv.b(307452, 4);
        conv.e("operation_conv2d_277_M.float32");
        conv.f();

        // Passes the 4-channel conv277 together with the 1-channel outputMask and index 0. This is
        // the last step, so every tensor in the chain has been given a target before it.
        OutputBuilder output = nn.l();
        output.b(conv277);
        output.c(outputMask, 0);
        output.d("operation_activation_32.float32");
        output.e();
    }
}
